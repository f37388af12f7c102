/*
 * Holds one option with an id, a selected flag and three texts, all writable. Nothing here keeps
 * only one option selected, so a list of these relies on its user to clear the others.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * One settlement period (or card) offered by a picker, and whether it is the chosen one.
 */
public class SettlePeriodBean implements Serializable {
    private String id;
    /**
     * Defaults to false, so a newly made option starts unselected.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    private String message;
    private String value;
    private String title;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
