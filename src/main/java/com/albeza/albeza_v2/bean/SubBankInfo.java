/*
 * Holds one reply listing bank branch names: the status envelope plus a list of DataBean entries
 * whose only field is bank_name.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class SubBankInfo implements Serializable {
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
     * bank_name is read-only. With no setter or constructor, its value can come only from a direct
     * field write, and it stays null otherwise.
     */
    public static class DataBean implements Serializable {
        private String bank_name;

        public String getBank_name() {
            return bank_name;
        }
    }
}
