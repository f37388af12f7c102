/*
 * Wraps a status header around one data block holding the order's result, status, amounts and a
 * list of supported pay methods. Each pay-method entry is fully writable, including its checked
 * flag, so the list can also hold which method the user picked.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of reqQueryOrder: the state of one purchase order.
 */
public class QueryOrderInfo implements Serializable {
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
        /**
         * Result and status are separate strings with no allowed values defined here; both must be
         * inspected by the caller.
         */
        private String result;
        private String transStatus;
        /**
         * Amounts are text, so a caller must parse them before comparing, for instance, a balance
         * with the amount due.
         */
        private String transAmount;
        private String transTime;
        /**
         * This payType is a different field from the one inside each pay-method entry; setting one
         * leaves the other untouched, so keeping them in step is up to the caller.
         */
        private String payType;
        private String goodsType;
        private String totalIntegral;
        /**
         * Null until filled; no setter exists, so the list itself cannot be replaced through this
         * class, only its elements changed.
         */
        private List<SupportPayMethodBean> supportPayMethod;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getTransStatus() {
            return transStatus;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public String getTransTime() {
            return transTime;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getTotalIntegral() {
            return totalIntegral;
        }

        public List<SupportPayMethodBean> getSupportPayMethod() {
            return supportPayMethod;
        }

        public static class SupportPayMethodBean implements Serializable {
            private String payType;
            private String payName;
            private String payMode;
            /**
             * The balance is text and is not checked against transAmount here.
             */
            private String balance;
            /**
             * Defaults to false, and nothing here limits checked to one entry, so if several are
             * set true the class keeps them all.
             */
            private boolean checked;

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getPayName() {
                return payName;
            }

            public void setPayName(String payName) {
                this.payName = payName;
            }

            public String getPayMode() {
                return payMode;
            }

            public void setPayMode(String payMode) {
                this.payMode = payMode;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
