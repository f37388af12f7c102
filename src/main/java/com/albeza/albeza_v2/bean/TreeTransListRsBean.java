/*
 * Holds one reply listing DataBean rows. Each row names a current user and a parent user and
 * carries an invite code, active and total merchant counts, month and three-month transaction
 * amounts, and a nested list of HistTransAmountListBean pairs. Every level implements
 * Serializable, so serializing the outer bean carries the nested list too.
 */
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

    public int getCount() {
        return count;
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
        /**
         * This is null when the row has no history list. It has no setter, so callers cannot
         * supply one and must guard before iterating.
         */
        private List<HistTransAmountListBean> histTransAmountList;
        private String inviteCode;
        /**
         * monthTransAmount and threeMonthTransAmount are separate Strings. Nothing here derives
         * one from the other or from histTransAmountList.
         */
        private String monthTransAmount;
        private String parentName;
        private String threeMonthTransAmount;
        private String totalMerchantNum;

        public String getActiveMerchantNum() {
            return activeMerchantNum;
        }

        public String getCurrentName() {
            return currentName;
        }

        public List<HistTransAmountListBean> getHistTransAmountList() {
            return histTransAmountList;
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

        public String getParentName() {
            return parentName;
        }

        public String getThreeMonthTransAmount() {
            return threeMonthTransAmount;
        }

        public String getTotalMerchantNum() {
            return totalMerchantNum;
        }

        /**
         * It has the same t1 and t2 shape as the DataBean of TerminalDetailDayMonthRsBean but is a
         * distinct type, so lists of one cannot be assigned to the other.
         */
        public static class HistTransAmountListBean implements Serializable {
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
