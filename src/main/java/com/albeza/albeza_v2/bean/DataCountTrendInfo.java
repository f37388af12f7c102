/*
 * Holds a reply of five trend series, for active, new and non-standard terminals, transaction
 * amount and average transaction amount, beside the usual code, message, success flag and count.
 * Every series is a list of the same TrendItem type, so code that handles one series handles any
 * of them. Callers read getData, pick a series, and iterate its points in list order.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply bean; the fields are those its callers read.
 */
public class DataCountTrendInfo implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Each list is returned as stored and is null when that series is absent, so a caller must
         * check every series separately.
         */
        private List<TrendItem> activeTerminal;
        private List<TrendItem> averageTransAmount;
        private List<TrendItem> newTerminal;
        private List<TrendItem> transAmount;
        private List<TrendItem> unstandardTerminal;

        public List<TrendItem> getActiveTerminal() {
            return activeTerminal;
        }

        public List<TrendItem> getAverageTransAmount() {
            return averageTransAmount;
        }

        public List<TrendItem> getNewTerminal() {
            return newTerminal;
        }

        public List<TrendItem> getTransAmount() {
            return transAmount;
        }

        public List<TrendItem> getUnstandardTerminal() {
            return unstandardTerminal;
        }

        /**
         * 趋势图的一个点：t1 为横轴标签（日期），t2 为数值
         */
        public static class TrendItem implements Serializable {
            /**
             * Both label and value stay Strings, so a chart caller parses t2 itself; a value like
             * "1,200" would not parse as a plain number.
             */
            private String t1;
            private String t2;

            public String getT1() {
                return t1;
            }

            public String getT2() {
                return t2;
            }
        }
    }
}
