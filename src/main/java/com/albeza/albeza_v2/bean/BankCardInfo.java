/*
 * Reply with status fields and a list of bank cards. Each card has a holder name, account number,
 * bank code and name, default marker, card type, background and icon images, and an id. Each card
 * also has a selected flag that starts false and changes only through setSelected. Account number,
 * bank name, images and id can be overwritten, so a card object can be edited in place after it is
 * read.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class BankCardInfo implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    /**
     * Stays null until set. Callers get this same list, so a selected flag changed on one of its
     * cards changes this reply.
     */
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

    public static class DataBean implements Serializable {
        private String accountName;
        private String accountNo;
        private String bankCode;
        private String bankName;
        /**
         * The default marker is a String, not a boolean, so a reader compares its text.
         */
        private String beDefault;
        private String bgUrl;
        private String cardType;
        private String iconUrl;
        private String id;
        /**
         * Unlike the text fields, this defaults to false rather than null, so isSelected() never
         * needs a null check.
         */
        private boolean selected;

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBeDefault() {
            return beDefault;
        }

        public String getBgUrl() {
            return bgUrl;
        }

        public void setBgUrl(String bgUrl) {
            this.bgUrl = bgUrl;
        }

        public String getCardType() {
            return cardType;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
