/*
 * Carries a reply listing records that each describe a reward entry: amounts, integral figures,
 * hardware model, order and serial numbers, recharge status and time, and a standard count. Code,
 * message and data can be set, but success and count can only be read, so they keep false and 0
 * unless written without a setter.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class LimitedTimeRewardListRsBean implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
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

    /**
     * Every value, including the amount and integral figures and standardNum, is a String, so sums
     * or comparisons need parsing, and parsing a null or blank value would throw.
     */
    public static class DataBean implements Serializable {
        private String firstRegistOwnselfAmount;
        private String firstRegistOwnselfIntegral;
        private String hardwareModel;
        private String id;
        private String orderNo;
        private String rechargeStatus;
        private String rechargeTime;
        private String serialNo;
        private String standardNum;

        public String getFirstRegistOwnselfAmount() {
            return firstRegistOwnselfAmount;
        }

        public String getFirstRegistOwnselfIntegral() {
            return firstRegistOwnselfIntegral;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getId() {
            return id;
        }

        /**
         * Lets a caller change the id after the reply is filled; apart from orderNo, the other
         * record fields can only be read.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getRechargeStatus() {
            return rechargeStatus;
        }

        public String getRechargeTime() {
            return rechargeTime;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getStandardNum() {
            return standardNum;
        }
    }
}
