/*
 * Holds a withdrawal-list reply: code, message, success and count at the top, and data with a
 * total amount and a list of withdrawal records. Each record gives the account name and number,
 * the account type name and value, the amount, the bank name, the creation time, a result message
 * and a status, all as strings.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class WithdrawllistRsBean implements Serializable {
    /**
     * code and count are ints and success is a boolean, so when the reply omits them they read 0
     * and false.
     */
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
         * setList replaces the list reference itself, and getList hands back that same reference,
         * so edits made through either side show in the bean.
         */
        private List<ListBean> list;
        /**
         * totalAmount is text kept apart from the records, and nothing here checks that it equals
         * the sum of their amounts.
         */
        private String totalAmount;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        /**
         * bankName and status have setters, so a caller can overwrite them after the reply is
         * read.
         */
        public static class ListBean implements Serializable {
            private String accName;
            private String accNo;
            private String accountTypeName;
            private String accountTypeValue;
            private String amount;
            private String bankName;
            private String createTime;
            private String resultMsg;
            private String status;

            public String getAccName() {
                return accName;
            }

            public String getAccNo() {
                return accNo;
            }

            public String getAccountTypeName() {
                return accountTypeName;
            }

            public String getAccountTypeValue() {
                return accountTypeValue;
            }

            public String getAmount() {
                return amount;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getResultMsg() {
                return resultMsg;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
