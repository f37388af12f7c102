/*
 * Holds a ranking reply: beside the usual code, message, success flag and count, each entry gives
 * a user's name and number with terminal counts, split as active, online and offline, and a
 * transaction amount, all as text. The list order is the order received; nothing here sorts it.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class DataRankingInfo implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    /**
     * Returned by reference, so sorting it in place changes the ranking every other reader sees.
     */
    private List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Counts are Strings, so ordering by them as text would put "9" after "10"; numeric order
         * needs parsing.
         */
        private String activeNum;
        private String offlineNum;
        private String onlineNum;
        private String terminalNum;
        private String transAmount;
        private String userName;
        private String userNum;

        public String getActiveNum() {
            return activeNum;
        }

        public String getOfflineNum() {
            return offlineNum;
        }

        public String getOnlineNum() {
            return onlineNum;
        }

        public String getTerminalNum() {
            return terminalNum;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * The only setter on an entry, so a caller can replace the shown name, for example to mask
         * it, while keeping the numbers.
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserNum() {
            return userNum;
        }
    }
}
