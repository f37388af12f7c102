package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class ActiverewardinfoRsBean implements Serializable {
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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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
        private String activeTime;
        private String activityName;
        private String beRepeat;
        private String examineRewardStatus1;
        private String examineRewardStatus2;
        private String examineRewardStatus3;
        private String examineRewardStatus4;
        private String hardwareModel;
        private String haveDeposit;
        private String merchantCreateTime;
        private String merchantNo;
        private String outMerchantName;
        private String outMobileNo;
        private String ownselfIntegralReward;
        private String ownselfReward;
        private String unstandReduceStatus;
        private String validDay;

        public String getActiveOrderNo() {
            return activeOrderNo;
        }

        public void setActiveOrderNo(String activeOrderNo) {
            this.activeOrderNo = activeOrderNo;
        }

        public String getActiveRewardStatus() {
            return activeRewardStatus;
        }

        public void setActiveRewardStatus(String activeRewardStatus) {
            this.activeRewardStatus = activeRewardStatus;
        }

        public String getActiveSn() {
            return activeSn;
        }

        public void setActiveSn(String activeSn) {
            this.activeSn = activeSn;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getBeRepeat() {
            return beRepeat;
        }

        public void setBeRepeat(String beRepeat) {
            this.beRepeat = beRepeat;
        }

        public String getExamineRewardStatus1() {
            return examineRewardStatus1;
        }

        public void setExamineRewardStatus1(String examineRewardStatus1) {
            this.examineRewardStatus1 = examineRewardStatus1;
        }

        public String getExamineRewardStatus2() {
            return examineRewardStatus2;
        }

        public void setExamineRewardStatus2(String examineRewardStatus2) {
            this.examineRewardStatus2 = examineRewardStatus2;
        }

        public String getExamineRewardStatus3() {
            return examineRewardStatus3;
        }

        public void setExamineRewardStatus3(String examineRewardStatus3) {
            this.examineRewardStatus3 = examineRewardStatus3;
        }

        public String getExamineRewardStatus4() {
            return examineRewardStatus4;
        }

        public void setExamineRewardStatus4(String examineRewardStatus4) {
            this.examineRewardStatus4 = examineRewardStatus4;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getHaveDeposit() {
            return haveDeposit;
        }

        public void setHaveDeposit(String haveDeposit) {
            this.haveDeposit = haveDeposit;
        }

        public String getMerchantCreateTime() {
            return merchantCreateTime;
        }

        public void setMerchantCreateTime(String merchantCreateTime) {
            this.merchantCreateTime = merchantCreateTime;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public String getOutMobileNo() {
            return outMobileNo;
        }

        public void setOutMobileNo(String outMobileNo) {
            this.outMobileNo = outMobileNo;
        }

        public String getOwnselfIntegralReward() {
            return ownselfIntegralReward;
        }

        public void setOwnselfIntegralReward(String ownselfIntegralReward) {
            this.ownselfIntegralReward = ownselfIntegralReward;
        }

        public String getOwnselfReward() {
            return ownselfReward;
        }

        public void setOwnselfReward(String ownselfReward) {
            this.ownselfReward = ownselfReward;
        }

        public String getUnstandReduceStatus() {
            return unstandReduceStatus;
        }

        public void setUnstandReduceStatus(String unstandReduceStatus) {
            this.unstandReduceStatus = unstandReduceStatus;
        }

        public String getValidDay() {
            return validDay;
        }

        public void setValidDay(String validDay) {
            this.validDay = validDay;
        }
    }
}
