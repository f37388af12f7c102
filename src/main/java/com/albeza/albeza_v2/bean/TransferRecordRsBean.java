/*
 * Holds one page of transfer records: the status envelope plus DataBean rows. Each row holds
 * creation time, hardware model, invite code, mobile number, num, order status, sn, type, user
 * name and a hasMoreSn flag. All of these are Strings except the flag.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply bean; the fields are those its callers read.
 */
public class TransferRecordRsBean implements Serializable {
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
     * inviteCode, mobileNo, num, type and userName have setters, so a caller may overwrite them
     * after the row is filled. createTime, hardwareModel, orderStatus and sn are read-only.
     */
    public static class DataBean implements Serializable {
        private String createTime;
        private String hardwareModel;
        private String inviteCode;
        private String mobileNo;
        /**
         * num is text, so any arithmetic on it needs the caller to parse it and handle null.
         */
        private String num;
        private String orderStatus;
        private String sn;
        /**
         * type is a plain String, and this class defines no set of allowed values for it.
         */
        private String type;
        private String userName;
        /**
         * This is a primitive boolean with no setter, so a reply that omits it leaves it false.
         */
        private boolean hasMoreSn;

        public String getCreateTime() {
            return createTime;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getSn() {
            return sn;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public boolean isHasMoreSn() {
            return hasMoreSn;
        }
    }
}
