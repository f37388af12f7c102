/*
 * Carries a reply whose data is a list of reward rows, each naming a terminal by serial number and
 * hardware model, with a merchant name and mobile number, status labels, times, a reward order
 * number and a target amount. Reply-level code, message and data have setters, while success and
 * count keep their defaults of false and 0 unless written without a setter.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class LimtimerewardlistRsBean implements Serializable {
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
     * Status fields ending in Value, the times and the target amount are all strings, so they
     * arrive as text, not typed values, and must be parsed before comparing or summing.
     */
    public static class DataBean implements Serializable {
        private String censusTypeValue;
        private String examineEndTime;
        private String hardwareModel;
        private String id;
        private String outMerchantName;
        private String outMobileNo;
        private String rewardOrderNo;
        private String rewardStatusValue;
        private String rewardTime;
        private String sn;
        private String standardStatusValue;
        private String targetTransAmount;

        public String getCensusTypeValue() {
            return censusTypeValue;
        }

        public String getExamineEndTime() {
            return examineEndTime;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getId() {
            return id;
        }

        /**
         * The id is the only row field with a setter, so it is the only one a caller can change
         * after filling; everything else stays as received.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public String getOutMobileNo() {
            return outMobileNo;
        }

        public String getRewardOrderNo() {
            return rewardOrderNo;
        }

        public String getRewardStatusValue() {
            return rewardStatusValue;
        }

        public String getRewardTime() {
            return rewardTime;
        }

        public String getSn() {
            return sn;
        }

        public String getStandardStatusValue() {
            return standardStatusValue;
        }

        public String getTargetTransAmount() {
            return targetTransAmount;
        }
    }
}
