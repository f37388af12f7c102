/*
 * Models a response envelope of a numeric code, a count, a message, a success flag and a list of
 * DataBean records, each with 27 text fields. The field set matches the sibling terminal list bean
 * field for field, but the two are separate types, so one cannot be assigned to the other. Both
 * the outer class and DataBean only store and return values, with no validation, copying or
 * conversion, and the setters and getters may be called in any order.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class TerminalListPersonalStandingRsBean {

    /**
     * Primitive int, so an instance on which setCode was never called reports 0.
     */
    private int code;
    /**
     * count is stored independently of data, and nothing here keeps it in step with data.size(). A
     * count of 25 next to a 10-element list is allowed.
     */
    private int count;
    private String message;
    /**
     * success defaults to false and is never inferred from code, so it must be set explicitly for
     * isSuccess() to return true.
     */
    private boolean success;
    /**
     * null until setData is called. Read paths need to cope with both null and an empty list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Hands back the same list object stored by setData, with no defensive copy, so mutations
     * through it change this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested type, instantiable as new TerminalListPersonalStandingRsBean.DataBean()
     * without an outer instance. Each instance represents one entry of data.
     */
    public static class DataBean {

        /**
         * All fields are Strings, including the time, amount and count ones, so callers must parse
         * before doing arithmetic or date logic. Compared as text, "10" sorts before "9", which
         * would misorder transCount or transAmount values in a plain string sort.
         */
        private String activeStatus;
        private String activeTime;
        private String activityName;
        private String activityNo;
        private String allianceNo;
        private String belongCompanyName;
        private String belongCompanyNo;
        private String bingTime;
        private String changeActivity;
        private String changeRate;
        private String examineCycle;
        private String examineEndTime;
        private String hardwareModel;
        private String hardwareNo;
        private String merchantNo;
        private String outAgentNo;
        private String outMerchantName;
        private String outMerchantNo;
        private String receiveTime;
        private String sn;
        private String sourceType;
        private String standardStatus;
        private String status;
        /**
         * targetTransAmount and transAmount are held side by side with no derived relation. A
         * comparison between them needs both parsed, and either may be null.
         */
        private String targetTransAmount;
        private String transAmount;
        private String transCount;
        private String useStatus;

        public String getActiveStatus() {
            return activeStatus;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public String getAllianceNo() {
            return allianceNo;
        }

        public String getBelongCompanyName() {
            return belongCompanyName;
        }

        public String getBelongCompanyNo() {
            return belongCompanyNo;
        }

        public String getBingTime() {
            return bingTime;
        }

        public String getChangeActivity() {
            return changeActivity;
        }

        public String getChangeRate() {
            return changeRate;
        }

        public String getExamineCycle() {
            return examineCycle;
        }

        public String getExamineEndTime() {
            return examineEndTime;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getOutAgentNo() {
            return outAgentNo;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public String getOutMerchantNo() {
            return outMerchantNo;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        /**
         * getSn/setSn define the JavaBeans property sn. Renaming these methods changes the
         * property name seen through introspection, while renaming only the field does not.
         */
        public String getSn() {
            return sn;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getStandardStatus() {
            return standardStatus;
        }

        public String getStatus() {
            return status;
        }

        public String getTargetTransAmount() {
            return targetTransAmount;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public String getTransCount() {
            return transCount;
        }

        public String getUseStatus() {
            return useStatus;
        }

        /**
         * Setters take null without complaint and store it, so any getter here can return null.
         */
        public void setActiveStatus(String activeStatus) {
            this.activeStatus = activeStatus;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public void setBelongCompanyName(String belongCompanyName) {
            this.belongCompanyName = belongCompanyName;
        }

        public void setBelongCompanyNo(String belongCompanyNo) {
            this.belongCompanyNo = belongCompanyNo;
        }

        public void setBingTime(String bingTime) {
            this.bingTime = bingTime;
        }

        public void setChangeActivity(String changeActivity) {
            this.changeActivity = changeActivity;
        }

        public void setChangeRate(String changeRate) {
            this.changeRate = changeRate;
        }

        public void setExamineCycle(String examineCycle) {
            this.examineCycle = examineCycle;
        }

        public void setExamineEndTime(String examineEndTime) {
            this.examineEndTime = examineEndTime;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setOutAgentNo(String outAgentNo) {
            this.outAgentNo = outAgentNo;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public void setOutMerchantNo(String outMerchantNo) {
            this.outMerchantNo = outMerchantNo;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public void setStandardStatus(String standardStatus) {
            this.standardStatus = standardStatus;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTargetTransAmount(String targetTransAmount) {
            this.targetTransAmount = targetTransAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public void setTransCount(String transCount) {
            this.transCount = transCount;
        }

        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }
    }
}
