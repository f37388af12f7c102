/*
 * Reply whose data pairs one purchase order with the list of pay methods it supports. The order
 * gives its number, total price, total points and cash mode. Each pay method gives a type, name,
 * mode, balance and checked flag. Every pay-method field has a setter, so a method can be marked
 * and edited in place, while orderNo is the only order field with a setter.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of reqBuyingGoods: the created purchase order and the ways it can be paid.
 */
public class BuyingGoodsInfo implements Serializable {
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
        private PurchaseOrderBean purchaseOrder;
        /**
         * Stays null until filled. The getter returns this list itself, so checked flags set on
         * its entries stay with this reply.
         */
        private List<SupportPayMethodBean> supportPayMethod;

        public PurchaseOrderBean getPurchaseOrder() {
            return purchaseOrder;
        }

        public List<SupportPayMethodBean> getSupportPayMethod() {
            return supportPayMethod;
        }

        public static class PurchaseOrderBean implements Serializable {
            private String orderNo;
            /**
             * Both totals are text, so adding or comparing them needs parsing, which throws on
             * null or non-numeric values.
             */
            private String totalPrice;
            private String totalIntegral;
            private String cashMode;

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public String getTotalIntegral() {
                return totalIntegral;
            }

            public String getCashMode() {
                return cashMode;
            }
        }

        public static class SupportPayMethodBean implements Serializable {
            private String payType;
            private String payName;
            private String payMode;
            /**
             * The balance is a string on each method, and nothing here compares it with
             * totalPrice.
             */
            private String balance;
            /**
             * Defaults to false. Nothing here keeps at most one method checked, so a reader that
             * needs a single choice must clear the other methods when setting one.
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
