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
        private String directNum;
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

        public void setDirectNum(String directNum) {
            this.directNum = directNum;
        }

        public List<DirectTeamAmountsBean> getDirectTeamAmounts() {
            return directTeamAmounts;
        }

        public void setDirectTeamAmounts(List<DirectTeamAmountsBean> directTeamAmounts) {
            this.directTeamAmounts = directTeamAmounts;
        }

        public String getMonthTransAmount() {
            return monthTransAmount;
        }

        public void setMonthTransAmount(String monthTransAmount) {
            this.monthTransAmount = monthTransAmount;
        }

        public String getStandardNum() {
            return standardNum;
        }

        public void setStandardNum(String standardNum) {
            this.standardNum = standardNum;
        }

        public String getTargetDirectTransAmount() {
            return targetDirectTransAmount;
        }

        public void setTargetDirectTransAmount(String targetDirectTransAmount) {
            this.targetDirectTransAmount = targetDirectTransAmount;
        }

        public String getTargetMonthTransAmount() {
            return targetMonthTransAmount;
        }

        public void setTargetMonthTransAmount(String targetMonthTransAmount) {
            this.targetMonthTransAmount = targetMonthTransAmount;
        }

        public String getTopLevel() {
            return topLevel;
        }

        public void setTopLevel(String topLevel) {
            this.topLevel = topLevel;
        }

        public String getTotalReward() {
            return totalReward;
        }

        public void setTotalReward(String totalReward) {
            this.totalReward = totalReward;
        }

        public UserRewardBean getUserReward() {
            return userReward;
        }

        public void setUserReward(UserRewardBean userReward) {
            this.userReward = userReward;
        }

        public static class DirectTeamAmountsBean implements Serializable {
            private String monthTransAmount;
            private String userName;

            public String getMonthTransAmount() {
                return monthTransAmount;
            }

            public void setMonthTransAmount(String monthTransAmount) {
                this.monthTransAmount = monthTransAmount;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        public static class UserRewardBean implements Serializable {
            private String rewardName;
            private String wageMonthText;

            public String getRewardName() {
                return rewardName;
            }

            public void setRewardName(String rewardName) {
                this.rewardName = rewardName;
            }

            public String getWageMonthText() {
                return wageMonthText;
            }

            public void setWageMonthText(String wageMonthText) {
                this.wageMonthText = wageMonthText;
            }
        }
    }
}
