/*
 * Holds a wage-reward reply: code, message, success and count at the top, and data with a list of
 * direct-team rows and one monthly-wage record. A reader goes through getData, then
 * getDirectTeamDataList or getMonthWage, and must check for null at each step, since nothing in
 * this class fills those fields. Every amount, count and month value is stored as text.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class WageRewardInfoRsBean implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    /**
     * data has a setter, so a caller can swap in or clear the whole data block. The nested beans
     * have no setters at all.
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

    public static class DataBean implements Serializable {
        /**
         * The list reference is returned as stored, so it may be null or empty and is shared with
         * the caller.
         */
        private List<DirectTeamDataListBean> directTeamDataList;
        private MonthWageBean monthWage;

        public List<DirectTeamDataListBean> getDirectTeamDataList() {
            return directTeamDataList;
        }

        public MonthWageBean getMonthWage() {
            return monthWage;
        }

        /**
         * userNum and monthTransAmount are strings, so summing rows needs each value to be parsed
         * first.
         */
        public static class DirectTeamDataListBean implements Serializable {
            private String monthTransAmount;
            private String rewardName;
            private String userNum;

            public String getMonthTransAmount() {
                return monthTransAmount;
            }

            public String getRewardName() {
                return rewardName;
            }

            public String getUserNum() {
                return userNum;
            }
        }

        /**
         * wageMonth and wageMonthText are separate fields, so one can be present while the other
         * is null.
         */
        public static class MonthWageBean implements Serializable {
            private String lastUpdateTime;
            private String rechargeAmount;
            private String rewardName;
            private String standardNum;
            private String targetDirectTransAmount;
            private String teamMonthTransAmount;
            private String wageMonth;
            private String wageMonthText;

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public String getRechargeAmount() {
                return rechargeAmount;
            }

            public String getRewardName() {
                return rewardName;
            }

            public String getStandardNum() {
                return standardNum;
            }

            public String getTargetDirectTransAmount() {
                return targetDirectTransAmount;
            }

            public String getTeamMonthTransAmount() {
                return teamMonthTransAmount;
            }

            public String getWageMonth() {
                return wageMonth;
            }

            public String getWageMonthText() {
                return wageMonthText;
            }
        }
    }
}
