package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class TreeTransListRsBean implements Serializable {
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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String activeMerchantNum;
        private String currentName;
        private List<HistTransAmountListBean> histTransAmountList;
        private String inviteCode;
        private String monthTransAmount;
        private String parentName;
        private String threeMonthTransAmount;
        private String totalMerchantNum;

        public String getActiveMerchantNum() {
            return activeMerchantNum;
        }

        public void setActiveMerchantNum(String activeMerchantNum) {
            this.activeMerchantNum = activeMerchantNum;
        }

        public String getCurrentName() {
            return currentName;
        }

        public void setCurrentName(String currentName) {
            this.currentName = currentName;
        }

        public List<HistTransAmountListBean> getHistTransAmountList() {
            return histTransAmountList;
        }

        public void setHistTransAmountList(List<HistTransAmountListBean> histTransAmountList) {
            this.histTransAmountList = histTransAmountList;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getMonthTransAmount() {
            return monthTransAmount;
        }

        public void setMonthTransAmount(String monthTransAmount) {
            this.monthTransAmount = monthTransAmount;
        }

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public String getThreeMonthTransAmount() {
            return threeMonthTransAmount;
        }

        public void setThreeMonthTransAmount(String threeMonthTransAmount) {
            this.threeMonthTransAmount = threeMonthTransAmount;
        }

        public String getTotalMerchantNum() {
            return totalMerchantNum;
        }

        public void setTotalMerchantNum(String totalMerchantNum) {
            this.totalMerchantNum = totalMerchantNum;
        }

        public static class HistTransAmountListBean implements Serializable {
            private String t1;
            private String t2;

            public String getT1() {
                return t1;
            }

            public void setT1(String t1) {
                this.t1 = t1;
            }

            public String getT2() {
                return t2;
            }

            public void setT2(String t2) {
                this.t2 = t2;
            }
        }
    }
}
