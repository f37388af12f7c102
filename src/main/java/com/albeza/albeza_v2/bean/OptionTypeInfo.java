/*
 * Stores one selectable option as a key, a value, a description and a checked flag, all changeable
 * through setters.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * One option of a sort/search list: key, shown value, description and whether it is chosen.
 */
public class OptionTypeInfo implements Serializable {
    private String description;
    private String key;
    private String value;
    private boolean checked;

    /**
     * Leaves every String null and checked false, for filling through the setters.
     */
    public OptionTypeInfo() {
    }

    /**
     * Arguments run key, value, description, checked, not in field order. For example, new
     * OptionTypeInfo("k", "v", "d", true) yields key k, value v, description d and checked true.
     */
    public OptionTypeInfo(String key, String value, String description, boolean checked) {
        this.key = key;
        this.value = value;
        this.description = description;
        this.checked = checked;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
