/*
 * Holds a reply of status code, message, success flag and count, with its payload as a list of
 * text and value pairs.
 */
package com.albeza.albeza_v2.api;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of reqTradeTypeList: the trade types the transaction query filters by.
 */
public class TradeTypeListRsBean implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * No setter exists for success or count, so in the shown code they keep their defaults, false
     * and 0, unless filled some other way.
     */
    public boolean isSuccess() {
        return success;
    }

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each entry is one text and value string pair; nothing here checks either for null.
     */
    public static class DataBean implements Serializable {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
