package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * One entry of a filter list: the label shown and the value sent, e.g. ("近7天", "0").
 */
public class AutoSelectItem implements Serializable {
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
    private String name;
    private String value;

    public AutoSelectItem(String name, String value) {
        this.name = name;
        this.value = value;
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
