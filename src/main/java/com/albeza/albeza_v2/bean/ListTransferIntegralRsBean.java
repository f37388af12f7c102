/*
 * Carries a reply listing transfer records, each with an integral amount, an invite code, a mobile
 * phone, a user name, a transfer type and a time. On the record, only inviteCode and userName have
 * setters.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply bean; the fields are those its callers read.
 */
public class ListTransferIntegralRsBean implements Serializable {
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
        /**
         * integralNum is a String, so adding or comparing amounts needs parsing, which throws on
         * null or non-numeric text.
         */
        private String integralNum;
        private String inviteCode;
        private String mobilePhone;
        /**
         * transType is an uninterpreted String here, so the meaning of each value is settled by
         * the code that reads it, not by this class.
         */
        private String transType;
        private String transferTime;
        private String userName;

        public String getIntegralNum() {
            return integralNum;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getTransType() {
            return transType;
        }

        public String getTransferTime() {
            return transferTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
