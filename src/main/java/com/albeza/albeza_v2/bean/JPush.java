/*
 * Holds a message made of a type string and a DataBean of four identifier strings; all fields are
 * null until set, and nothing here checks that type and data agree.
 */
package com.albeza.albeza_v2.bean;

public class JPush {

    /**
     * Null until setData runs, so a message that carries only a type leaves getData() returning
     * null.
     */
    private DataBean data;
    private String type;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Four independent identifiers with no defaults; any subset of them may be set.
     */
    public static class DataBean {
        private String allianceNo;
        private String messageUserNo;
        private String orderNo;
        private String registerUserNo;

        public String getAllianceNo() {
            return allianceNo;
        }

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public String getMessageUserNo() {
            return messageUserNo;
        }

        public void setMessageUserNo(String messageUserNo) {
            this.messageUserNo = messageUserNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getRegisterUserNo() {
            return registerUserNo;
        }

        public void setRegisterUserNo(String registerUserNo) {
            this.registerUserNo = registerUserNo;
        }
    }
}
