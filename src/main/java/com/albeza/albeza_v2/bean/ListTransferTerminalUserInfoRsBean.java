/*
 * Carries a reply listing users, each with an invite code, mobile phone, target user number and
 * name, plus a check flag. The check flag has a setter and starts false, which lets a caller mark
 * entries after the list is filled without touching the received fields.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class ListTransferTerminalUserInfoRsBean implements Serializable {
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
        private String inviteCode;
        private String mobilePhone;
        /**
         * toUserNo has no setter, so it keeps whatever value the entry was filled with.
         */
        private String toUserNo;
        private String userName;
        /**
         * A primitive boolean, so it defaults to false rather than null; each entry starts
         * unchecked until setCheck(true), and a single-choice list must clear the other entries
         * itself.
         */
        private boolean check;

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getToUserNo() {
            return toUserNo;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
