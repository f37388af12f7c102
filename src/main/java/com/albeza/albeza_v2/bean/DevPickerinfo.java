package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class DevPickerinfo implements Serializable {
    private String id;
    private String name;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
