/*
 * Holds one reply summarising a team: the status envelope plus one DataBean with active, amount,
 * merchant and terminal counts and a user name, all as Strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class TeamCountListRsBean implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    /**
     * This is null when the reply has no data, so callers of getData must check it before reading
     * any count.
     */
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

    /**
     * Of the five fields, only userName has a setter, so it is the one value a caller can
     * overwrite after the bean is filled. The counts are Strings and need parsing before any
     * arithmetic.
     */
    public static class DataBean implements Serializable {
        private String countActive;
        private String countAmount;
        private String countMerchant;
        private String countTerminal;
        private String userName;

        public String getCountActive() {
            return countActive;
        }

        public String getCountAmount() {
            return countAmount;
        }

        public String getCountMerchant() {
            return countMerchant;
        }

        public String getCountTerminal() {
            return countTerminal;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
