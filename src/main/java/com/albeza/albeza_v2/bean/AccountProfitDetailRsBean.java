/*
 * Models one page of the profit detail list. A status code, a success flag, a message and a count
 * wrap a list of DataBean entries, each describing a single movement. Every entry field is a
 * string, amounts and times included, so sorting or totalling needs parsing by the caller. Nothing
 * ties count to the size of data.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * 首页 -- 账户信息 -- 收益明细列表
 * */
public class AccountProfitDetailRsBean {

    /**
     * Primitive fields default to 0 and false, so an object missing these values reads as code 0
     * and not successful.
     */
    private int code;
    private boolean success;
    private String message;
    private int count;
    /**
     * Null until setData is called; a null list and an empty list are different states that
     * callers have to handle separately.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All seven entry fields are strings that stay null when absent, and none of them is
         * checked or converted on set.
         */
        private String transType;
        private String createTime;
        private String chainTxId;
        /**
         * amount and amountBehind are text, so parse them for maths. new BigDecimal("12.50") keeps
         * both decimals exactly, whereas Double.parseDouble may not.
         */
        private String amountBehind;
        private String hisNo;
        private String amount;
        private String serviceTypeValue;

        public String getTransType() {
            return transType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getChainTxId() {
            return chainTxId;
        }

        public String getAmountBehind() {
            return amountBehind;
        }

        public String getHisNo() {
            return hisNo;
        }

        public String getAmount() {
            return amount;
        }

        public String getServiceTypeValue() {
            return serviceTypeValue;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setChainTxId(String chainTxId) {
            this.chainTxId = chainTxId;
        }

        public void setAmountBehind(String amountBehind) {
            this.amountBehind = amountBehind;
        }

        public void setHisNo(String hisNo) {
            this.hisNo = hisNo;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setServiceTypeValue(String serviceTypeValue) {
            this.serviceTypeValue = serviceTypeValue;
        }
    }
}
