/*
 * Carries one terminal's activation query result. It has the common code, message, success flag
 * and count, with data as a single DataBean. Its fields match those of ActiveListNewlyRsBean's
 * SnActiveListBean, but here the reply holds one record instead of a list, so callers read
 * getData() directly. All record values are strings, and only merchantNo has a setter.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class ActiveQueryListRsData implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    /**
     * A single object, not a list; it stays null unless parsing or setData fills it, so readers
     * check it before calling its getters.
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
        private String activeOrderNo;
        private String activeRewardStatus;
        private String activeSn;
        private String activityName;
        private String beRepeat;
        private String companyName;
        /**
         * Four numbered status fields, each a plain string with its own getter; nothing here
         * interprets their values.
         */
        private String examineRewardStatus1;
        private String examineRewardStatus2;
        private String examineRewardStatus3;
        private String examineRewardStatus4;
        private String hardwareModel;
        private String merchantNo;
        private String outMerchantName;
        private String outMobileNo;
        private String unstandReduceStatus;

        public String getActiveOrderNo() {
            return activeOrderNo;
        }

        public String getActiveRewardStatus() {
            return activeRewardStatus;
        }

        public String getActiveSn() {
            return activeSn;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getBeRepeat() {
            return beRepeat;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getExamineRewardStatus1() {
            return examineRewardStatus1;
        }

        public String getExamineRewardStatus2() {
            return examineRewardStatus2;
        }

        public String getExamineRewardStatus3() {
            return examineRewardStatus3;
        }

        public String getExamineRewardStatus4() {
            return examineRewardStatus4;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        /**
         * This is the record's one setter, so merchantNo can change after parsing while every
         * other field keeps its parsed value.
         */
        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public String getOutMobileNo() {
            return outMobileNo;
        }

        public String getUnstandReduceStatus() {
            return unstandReduceStatus;
        }
    }
}
