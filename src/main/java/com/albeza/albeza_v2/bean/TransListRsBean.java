/*
 * Models a response envelope carrying a code, a count, a message, a success flag and a flat list
 * of per-transaction DataBean records. Each record holds two boolean flags and eighteen text
 * fields. All values pass straight through setters and getters with no validation or copying, and
 * calls may happen in any order. Unlike the day/month transaction bean, neither this class nor
 * DataBean implements Serializable, so passing them to ObjectOutputStream throws
 * NotSerializableException.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class TransListRsBean {

    /**
     * Primitive int, so it reads 0 until setCode is called.
     */
    private int code;
    /**
     * Nothing here keeps count equal to data.size(), because the two are set independently.
     */
    private int count;
    private String message;
    /**
     * Defaults to false and is not inferred from code, so it must be set explicitly.
     */
    private boolean success;
    /**
     * null until setData is called. Callers should treat both null and empty as having no records.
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
     * Returns the list object passed to setData itself, so changes through it are reflected in
     * this bean.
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
     * A static nested type, creatable as new TransListRsBean.DataBean() without an outer instance.
     * One per element of data.
     */
    public static class DataBean {
        /**
         * Both flags default to false until their setters are called.
         */
        private boolean showSettleProfitAmount;
        private boolean showExtraAmount;

        private String activityName;
        private String activityNo;
        /**
         * amount and the profit and extra amount fields are text, so sums or comparisons need
         * parsing. As strings, "10" orders before "9".
         */
        private String amount;
        private String chainTxId;
        private String changeActivity;
        private String extraAddAwardAmount;
        private String extraTakeOutAmount;
        private String hardwareModel;
        /**
         * haveDeposit is a String rather than a boolean, so any yes/no test has to compare its
         * text, and it may also be null.
         */
        private String haveDeposit;
        private String orderNo;
        private String outMerchantName;
        private String outMobileNo;
        private String profitAmount;
        private String profitExcludeAmount;
        private String settleProfitAmount;
        private String sn;
        private String tradeType;
        private String transTime;

        /**
         * The isX accessor form makes the JavaBeans property names showSettleProfitAmount and
         * showExtraAmount.
         */
        public boolean isShowSettleProfitAmount() {
            return showSettleProfitAmount;
        }

        public boolean isShowExtraAmount() {
            return showExtraAmount;
        }

        public void setShowSettleProfitAmount(boolean showSettleProfitAmount) {
            this.showSettleProfitAmount = showSettleProfitAmount;
        }

        public void setShowExtraAmount(boolean showExtraAmount) {
            this.showExtraAmount = showExtraAmount;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public String getAmount() {
            return amount;
        }

        public String getChainTxId() {
            return chainTxId;
        }

        public String getChangeActivity() {
            return changeActivity;
        }

        public String getExtraAddAwardAmount() {
            return extraAddAwardAmount;
        }

        public String getExtraTakeOutAmount() {
            return extraTakeOutAmount;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getHaveDeposit() {
            return haveDeposit;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public String getOutMobileNo() {
            return outMobileNo;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public String getProfitExcludeAmount() {
            return profitExcludeAmount;
        }

        public String getSettleProfitAmount() {
            return settleProfitAmount;
        }

        public String getSn() {
            return sn;
        }

        public String getTradeType() {
            return tradeType;
        }

        public String getTransTime() {
            return transTime;
        }

        /**
         * Setters accept and store null unchanged, so each String getter may return null.
         */
        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setChainTxId(String chainTxId) {
            this.chainTxId = chainTxId;
        }

        public void setChangeActivity(String changeActivity) {
            this.changeActivity = changeActivity;
        }

        public void setExtraAddAwardAmount(String extraAddAwardAmount) {
            this.extraAddAwardAmount = extraAddAwardAmount;
        }

        public void setExtraTakeOutAmount(String extraTakeOutAmount) {
            this.extraTakeOutAmount = extraTakeOutAmount;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public void setHaveDeposit(String haveDeposit) {
            this.haveDeposit = haveDeposit;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public void setOutMobileNo(String outMobileNo) {
            this.outMobileNo = outMobileNo;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public void setProfitExcludeAmount(String profitExcludeAmount) {
            this.profitExcludeAmount = profitExcludeAmount;
        }

        public void setSettleProfitAmount(String settleProfitAmount) {
            this.settleProfitAmount = settleProfitAmount;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }
    }
}
