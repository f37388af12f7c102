package com.albeza.albeza_v2.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * One entry of a picker: id, shown name and value.
 */
public class DevPickerinfo implements Serializable, IPickerViewData {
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

    /** The text the picker wheel shows: the name. */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
