/*
 * Holds the reply for one points record: beside the usual code, message, success flag and count,
 * the data gives its creation time, amount and two further amounts, record and service order
 * numbers, service type name, and a type code with its name. The data object is single, not a
 * list, and is null until set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class GetIntegralRecDetailRsBean implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String createTime;
        /**
         * All three amounts are Strings, kept exactly as received, so any arithmetic between them
         * needs parsing first.
         */
        private String num;
        private String numBehind;
        private String numFront;
        private String recordNo;
        private String serviceOrderNo;
        private String serviceTypeName;
        /**
         * The type code and its name are separate fields, so a caller can show typeName directly
         * or branch on type.
         */
        private String type;
        private String typeName;

        public String getCreateTime() {
            return createTime;
        }

        public String getNum() {
            return num;
        }

        /**
         * num and type are the only data fields with setters, so a caller can rewrite them in
         * place, for example to add a sign for display.
         */
        public void setNum(String num) {
            this.num = num;
        }

        public String getNumBehind() {
            return numBehind;
        }

        public String getNumFront() {
            return numFront;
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

        public String getTypeName() {
            return typeName;
        }
    }
}
