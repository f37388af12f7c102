/*
 * Holds a reward summary reply: top-level code, message, success and count, and data with the
 * direct-member count, month amounts and targets, the top level, the total reward, a per-member
 * amount list and the user's own reward entry. Every value inside data is a string or a nested
 * bean, so no amount is checked or converted here.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class WagerewardRsBean implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    /**
     * With no serialVersionUID declared, Java derives one from the class shape. Adding or removing
     * a field therefore changes it, and older serialized copies no longer load.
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
        private String directNum;
        /**
         * Each entry pairs a member name with that member's month amount; the list itself may be
         * null.
         */
        private List<DirectTeamAmountsBean> directTeamAmounts;
        private String monthTransAmount;
        private String standardNum;
        private String targetDirectTransAmount;
        private String targetMonthTransAmount;
        private String topLevel;
        private String totalReward;
        private UserRewardBean userReward;

        public String getDirectNum() {
            return directNum;
        }

        public List<DirectTeamAmountsBean> getDirectTeamAmounts() {
            return directTeamAmounts;
        }

        public String getMonthTransAmount() {
            return monthTransAmount;
        }

        public String getStandardNum() {
            return standardNum;
        }

        public String getTargetDirectTransAmount() {
            return targetDirectTransAmount;
        }

        public String getTargetMonthTransAmount() {
            return targetMonthTransAmount;
        }

        public String getTopLevel() {
            return topLevel;
        }

        public String getTotalReward() {
            return totalReward;
        }

        public UserRewardBean getUserReward() {
            return userReward;
        }

        /**
         * Only userName has a setter, so callers can replace the shown name while the amount stays
         * as received.
         */
        public static class DirectTeamAmountsBean implements Serializable {
            private String monthTransAmount;
            private String userName;

            public String getMonthTransAmount() {
                return monthTransAmount;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * userReward may be null, and its two fields are read-only strings.
         */
        public static class UserRewardBean implements Serializable {
            private String rewardName;
            private String wageMonthText;

            public String getRewardName() {
                return rewardName;
            }

            public String getWageMonthText() {
                return wageMonthText;
            }
        }
    }
}
