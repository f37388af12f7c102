/*
 * Holds up to three name/value string pairs as one mutable group. Every constructor sets the first
 * pair. The second and third pairs start as empty strings and are filled only by the four- and
 * six-argument constructors or by their setters, so reading an unset extra pair gives "" rather
 * than null.
 */
package com.albeza.albeza_v2.model.replace;

public class NameValueGroup {
    private String name;
    private String secondName = "";
    private String thirdName = "";
    private String value;
    private String secondValue = "";
    private String thirdValue = "";

    //两个
    public NameValueGroup(String name, String value) {
        // Only the first pair is stored here; the other four fields keep their "" initialisers.
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getSecondName() {
        return secondName;
    }

    public String getThirdName() {
        return thirdName;
    }

    public String getValue() {
        return value;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public String getThirdValue() {
        return thirdValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public void setThirdName(String thirdName) {
        this.thirdName = thirdName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public void setThirdValue(String thirdValue) {
        this.thirdValue = thirdValue;
    }

    /**
     * Arguments go name then value for each pair in turn: name, value, secondName, secondValue,
     * thirdName, thirdValue.
     */
    public NameValueGroup(String name, String value, String secondName, String secondValue, String thirdName, String thirdValue) {
        this.name = name;
        this.value = value;
        this.secondName = secondName;
        this.secondValue = secondValue;
        this.thirdName = thirdName;
        this.thirdValue = thirdValue;
    }

    /**
     * Fills the first two pairs; thirdName and thirdValue stay "".
     */
    public NameValueGroup(String name, String value, String secondName, String secondValue) {
        this.name = name;
        this.value = value;
        this.secondName = secondName;
        this.secondValue = secondValue;
    }


}
