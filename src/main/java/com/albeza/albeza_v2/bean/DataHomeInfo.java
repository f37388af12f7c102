/*
 * Holds a summary response that declares its own code, success, message and count fields instead
 * of extending JsonHeader, plus a Data object with profit totals and terminal counts. Profits are
 * Strings; three of the four terminal counts are ints, while totalTerminalCount is a String, so
 * each value has to be read with the type its getter returns. String and object fields start null,
 * ints start at 0 and success starts false.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class DataHomeInfo implements Serializable {

    /**
     * code : 10000
     * success : true
     * data : {"totalProfit":"0","monthProfit":"0","todayProfit":"0","totalTerminalCount":"0","assessingTerminalCount":"0","assessedTerminalCount":"0","notActiveTerminalCount":"0"}
     */

    public int getCode() {
        // A primitive int, so it reads 0 when nothing sets it and an unset code cannot be told
        // apart from an explicit 0; the field comment shows 10000.
        return code;
    }

    /**
     * Does not appear in the field comment's response shape and has no initializer, so it stays
     * null unless set.
     */
    public String getCount() {
        return count;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * false by default, so an object that is never filled reads as unsuccessful.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    private int code;
    private boolean success;
    private Data data;
    private String message;
    private String count;

    public static class Data implements Serializable {
        /**
         * The int counts default to 0 when absent, while the String fields of this class default
         * to null.
         */
        public int getAssessedTerminalCount() {
            return assessedTerminalCount;
        }

        public int getAssessingTerminalCount() {
            return assessingTerminalCount;
        }

        public String getMonthProfit() {
            return monthProfit;
        }

        public int getNotActiveTerminalCount() {
            return notActiveTerminalCount;
        }

        public String getTodayProfit() {
            return todayProfit;
        }

        /**
         * Profit values are text ("0" in the field comment) with no initializer, so they are null
         * when unset; check for null before parsing.
         */
        public String getTotalProfit() {
            return totalProfit;
        }

        /**
         * Returns a String, unlike the other three terminal counts; summing it with them needs
         * Integer.parseInt, which throws on null or "".
         */
        public String getTotalTerminalCount() {
            return totalTerminalCount;
        }

        public void setAssessedTerminalCount(int assessedTerminalCount) {
            this.assessedTerminalCount = assessedTerminalCount;
        }

        public void setAssessingTerminalCount(int assessingTerminalCount) {
            this.assessingTerminalCount = assessingTerminalCount;
        }

        public void setMonthProfit(String monthProfit) {
            this.monthProfit = monthProfit;
        }

        public void setNotActiveTerminalCount(int notActiveTerminalCount) {
            this.notActiveTerminalCount = notActiveTerminalCount;
        }

        public void setTodayProfit(String todayProfit) {
            this.todayProfit = todayProfit;
        }

        public void setTotalProfit(String totalProfit) {
            this.totalProfit = totalProfit;
        }

        public void setTotalTerminalCount(String totalTerminalCount) {
            this.totalTerminalCount = totalTerminalCount;
        }

        /**
         * totalProfit : 0
         * monthProfit : 0
         * todayProfit : 0
         * totalTerminalCount : 0
         * assessingTerminalCount : 0
         * assessedTerminalCount : 0
         * notActiveTerminalCount : 0
         */

        private String totalProfit;
        private String monthProfit;
        private String todayProfit;
        private String totalTerminalCount;
        private int assessingTerminalCount;
        private int assessedTerminalCount;
        private int notActiveTerminalCount;
    }
}
