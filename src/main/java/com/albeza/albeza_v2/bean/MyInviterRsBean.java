/*
 * Holds the common reply header and one DataBean describing a single user by head image, mobile
 * number, user name and a leader flag. Head image, mobile number and user name have setters, so a
 * caller may replace them after the reply is built; the leader flag has only a getter.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class MyInviterRsBean implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    /**
     * Null when the reply has no data object, and getData then returns null.
     */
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
        private String headImg;
        private String mobileNo;
        /**
         * A String rather than a boolean, so any test must compare text, and an absent value reads
         * as null, not false.
         */
        private String teamLeaderFlag;
        private String userName;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getTeamLeaderFlag() {
            return teamLeaderFlag;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
