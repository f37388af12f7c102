/*
 * Carries a reply listing records, each with a creation time, amount, record number, related
 * service order number, service type name and type. Only num and type can be changed on a record
 * after filling; the rest are read-only.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply bean; the fields are those its callers read.
 */
public class ListIntegralRecordRsBean implements Serializable {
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

    public static class DataBean implements Serializable {
        private String createTime;
        /**
         * num is a String, so totalling records means parsing each value, and a null or
         * non-numeric num would make the parse throw.
         */
        private String num;
        private String recordNo;
        private String serviceOrderNo;
        private String serviceTypeName;
        /**
         * type is a free-form String; nothing in this class limits it to fixed values, so
         * comparisons must match the exact text.
         */
        private String type;

        public String getCreateTime() {
            return createTime;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getRecordNo() {
            return recordNo;
        }

        public String getServiceOrderNo() {
            return serviceOrderNo;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
