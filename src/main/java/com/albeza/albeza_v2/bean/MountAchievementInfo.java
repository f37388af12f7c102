/*
 * Holds the monthly cumulative achievement response. Instead of extending JsonHeader, it carries
 * its own envelope of message, int code, int count and success flag. Data carries the month's
 * counts of new, active and assessed terminals, the trade count, the user count and the trade
 * amount. The counts are ints, so an unset count reads as 0, while tradeAmount stays a String.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * 当月累计达标情况界面
 */
public class MountAchievementInfo implements Serializable {

    /**
     * message : 当月累计达标情况查询成功
     * code : 200
     * data : {"newTerminalCount":0,"tradeCount":0,"tradeAmount":"0.00","activeTerminalCount":0,"assessedTerminalCount":0,"userCount":0}
     * count : 0
     * success : true
     */

    private String message;
    /**
     * An int, so compare it with == against a number such as 200, not with string equality.
     */
    private int code;
    /**
     * Null until set, unlike the int fields here, which default to 0.
     */
    private Data data;
    private int count;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    /**
     * newTerminalCount : 0
     * tradeCount : 0
     * tradeAmount : 0.00
     * activeTerminalCount : 0
     * assessedTerminalCount : 0
     * userCount : 0
     */

    public static class Data implements Serializable {
        private int newTerminalCount;
        private int tradeCount;
        /**
         * Starts as "0.00", so a new Data shows a zero amount before any value is set; the int
         * fields start at 0.
         */
        private String tradeAmount = "0.00";
        private int activeTerminalCount;
        private int assessedTerminalCount;
        private int userCount;

        public int getNewTerminalCount() {
            return newTerminalCount;
        }

        public void setNewTerminalCount(int newTerminalCount) {
            this.newTerminalCount = newTerminalCount;
        }

        public int getTradeCount() {
            return tradeCount;
        }

        public void setTradeCount(int tradeCount) {
            this.tradeCount = tradeCount;
        }

        public String getTradeAmount() {
            return tradeAmount;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

        public int getActiveTerminalCount() {
            return activeTerminalCount;
        }

        public void setActiveTerminalCount(int activeTerminalCount) {
            this.activeTerminalCount = activeTerminalCount;
        }

        public int getAssessedTerminalCount() {
            return assessedTerminalCount;
        }

        public void setAssessedTerminalCount(int assessedTerminalCount) {
            this.assessedTerminalCount = assessedTerminalCount;
        }

        public int getUserCount() {
            return userCount;
        }

        public void setUserCount(int userCount) {
            this.userCount = userCount;
        }
    }
}
