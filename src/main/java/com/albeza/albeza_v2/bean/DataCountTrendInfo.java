package com.albeza.albeza_v2.bean;

import java.io.Serializable;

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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String activeTerminal;
        private String averageTransAmount;
        private String newTerminal;
        private String transAmount;
        private String unstandardTerminal;

        public String getActiveTerminal() {
            return activeTerminal;
        }

        public void setActiveTerminal(String activeTerminal) {
            this.activeTerminal = activeTerminal;
        }

        public String getAverageTransAmount() {
            return averageTransAmount;
        }

        public void setAverageTransAmount(String averageTransAmount) {
            this.averageTransAmount = averageTransAmount;
        }

        public String getNewTerminal() {
            return newTerminal;
        }

        public void setNewTerminal(String newTerminal) {
            this.newTerminal = newTerminal;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getUnstandardTerminal() {
            return unstandardTerminal;
        }

        public void setUnstandardTerminal(String unstandardTerminal) {
            this.unstandardTerminal = unstandardTerminal;
        }
    }
}
