package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class ShowTerminalNumRsBean implements Serializable {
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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String directlyPurchaseNum;
        private String standatdEndNum;
        private String standatdingNum;
        private String total;
        private String waitActiveNum;

        public String getDirectlyPurchaseNum() {
            return directlyPurchaseNum;
        }

        public void setDirectlyPurchaseNum(String directlyPurchaseNum) {
            this.directlyPurchaseNum = directlyPurchaseNum;
        }

        public String getStandatdEndNum() {
            return standatdEndNum;
        }

        public void setStandatdEndNum(String standatdEndNum) {
            this.standatdEndNum = standatdEndNum;
        }

        public String getStandatdingNum() {
            return standatdingNum;
        }

        public void setStandatdingNum(String standatdingNum) {
            this.standatdingNum = standatdingNum;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getWaitActiveNum() {
            return waitActiveNum;
        }

        public void setWaitActiveNum(String waitActiveNum) {
            this.waitActiveNum = waitActiveNum;
        }
    }
}
