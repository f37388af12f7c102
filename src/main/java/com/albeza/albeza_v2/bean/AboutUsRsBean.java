/*
 * Carries the about-us reply. It has the common code, message, success flag and count, plus a
 * DataBean with the alliance name, page address, customer phone, creation time, a custom
 * agreement's name and content, and the promotion rule. Only code, message and data can be set
 * from outside.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply of reqAboutUs: the alliance's about-us page data.
 */
public class AboutUsRsBean implements Serializable {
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

    /**
     * Every field has a getter only, so a value the reply leaves out reads as null.
     */
    public static class DataBean implements Serializable {
        private String allianceName;
        private String aboutUsUrl;
        /**
         * Stored as a String, so a leading zero or plus sign in the number is kept unchanged.
         */
        private String customerPhone;
        /**
         * Kept as text; this class does no date parsing, so the format is whatever the reply
         * holds.
         */
        private String createTime;
        private String diyAgreementName;
        private String diyAgreementContent;
        private String promoteRule;

        public String getAllianceName() {
            return allianceName;
        }

        public String getAboutUsUrl() {
            return aboutUsUrl;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDiyAgreementName() {
            return diyAgreementName;
        }

        public String getDiyAgreementContent() {
            return diyAgreementContent;
        }

        public String getPromoteRule() {
            return promoteRule;
        }
    }
}
