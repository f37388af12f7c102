/*
 * Models a response envelope whose data is a single summary object rather than a list. That
 * summary holds total amount and total number strings plus a list of per-transaction
 * TransInfoListBean records. All three levels implement Serializable, so a populated instance can
 * be written with Java object serialization. Every level is a plain holder whose setters store
 * values as given and whose getters return them unchanged, and nothing here computes the totals
 * from the list.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping fields changes that value and makes previously serialized instances fail to
 * deserialize.
 */
public class TransListDayMonthRsBean implements Serializable {

    /**
     * code and count are primitives that read 0 until set, indistinguishable from an explicitly
     * sent 0.
     */
    private int code;
    /**
     * count is not tied to transInfoList.size() or to totalTransNumber. All three are set
     * separately and can disagree.
     */
    private int count;
    private String message;
    /**
     * success starts false and is not derived from code, so it must be set on its own.
     */
    private boolean success;
    /**
     * A single DataBean, not a list. getData() returns null until setData is called.
     */
    private DataBean data;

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

    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable in its own right, because serializing the outer object also serializes this
     * nested object. A static nested type, so it needs no outer instance.
     */
    public static class DataBean implements Serializable {

        /**
         * The totals are text and are not computed from transInfoList. A bean with
         * totalTransNumber "3" and an empty or null transInfoList is representable.
         */
        private String totalTransAmount;
        private String totalTransNumber;
        /**
         * Java serialization succeeds only if the list instance stored here is itself
         * serializable, as ArrayList is. A list type that is not serializable causes writeObject
         * to throw NotSerializableException.
         */
        private List<TransInfoListBean> transInfoList;

        public String getTotalTransAmount() {
            return totalTransAmount;
        }

        public String getTotalTransNumber() {
            return totalTransNumber;
        }

        /**
         * Returns the stored list reference directly, so edits through it alter this bean.
         */
        public List<TransInfoListBean> getTransInfoList() {
            return transInfoList;
        }

        public void setTotalTransAmount(String totalTransAmount) {
            this.totalTransAmount = totalTransAmount;
        }

        public void setTotalTransNumber(String totalTransNumber) {
            this.totalTransNumber = totalTransNumber;
        }

        public void setTransInfoList(List<TransInfoListBean> transInfoList) {
            this.transInfoList = transInfoList;
        }

        /**
         * Each element must be Serializable for the enclosing list to serialize, hence the marker
         * here as well.
         */
        public static class TransInfoListBean implements Serializable {
            /**
             * Boolean primitives default to false until their setters are called, so an unset flag
             * reads as false.
             */
            private boolean showSettleProfitAmount;
            private boolean showExtraAmount;

            private String activityName;
            private String activityNo;
            /**
             * Amount, profit and time fields are all Strings, so arithmetic or ordering needs
             * parsing first. As text, "10" sorts before "9".
             */
            private String amount;
            private String cardType;
            private String chainTxId;
            private String changeActivity;
            private String extraAddAwardAmount;
            private String extraTakeOutAmount;
            private String hardwareModel;
            private String merchantNo;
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
             * Boolean properties use the isX accessor form, so their JavaBeans property names are
             * showSettleProfitAmount and showExtraAmount.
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

            public String getCardType() {
                return cardType;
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

            public String getMerchantNo() {
                return merchantNo;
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

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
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

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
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
}
