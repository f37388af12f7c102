/*
 * Carries the newly activated terminals. It has the common code, message, success flag and count,
 * with data as an object whose snActiveList holds one SnActiveListBean per terminal. Each entry
 * keeps the serial number, activation order, activity, company, hardware model, merchant details
 * and several status fields as the raw strings of the reply. Readers go through
 * getData().getSnActiveList(), and either step can be null when the reply leaves it out.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of reqNewlyActiveList: one page of newly activated terminals.
 */
public class ActiveListNewlyRsBean implements Serializable {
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
         * The list sits one level below data, unlike AccountChainListRsBean where data is the
         * list, so code written for one shape does not fit the other.
         */
        private List<SnActiveListBean> snActiveList;

        public List<SnActiveListBean> getSnActiveList() {
            return snActiveList;
        }

        public static class SnActiveListBean implements Serializable {
            private String activeSn;
            private String activeOrderNo;
            private String activityName;
            /**
             * Status values stay strings; this class maps none of them to a meaning.
             */
            private String activeRewardStatus;
            /**
             * A String rather than a boolean, so whatever text the reply uses is kept as it is.
             */
            private String beRepeat;
            private String companyName;
            private String hardwareModel;
            private String merchantNo;
            private String outMerchantName;
            private String outMobileNo;
            /**
             * Four separate numbered fields rather than a list, each with its own getter.
             */
            private String examineRewardStatus1;
            private String examineRewardStatus2;
            private String examineRewardStatus3;
            private String examineRewardStatus4;
            private String unstandReduceStatus;

            public String getActiveSn() {
                return activeSn;
            }

            public String getActiveOrderNo() {
                return activeOrderNo;
            }

            public String getActivityName() {
                return activityName;
            }

            public String getActiveRewardStatus() {
                return activeRewardStatus;
            }

            public String getBeRepeat() {
                return beRepeat;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getHardwareModel() {
                return hardwareModel;
            }

            public String getMerchantNo() {
                return merchantNo;
            }

            /**
             * merchantNo is the only entry field with a setter, so it alone can be replaced after
             * parsing.
             */
            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            public String getOutMerchantName() {
                return outMerchantName;
            }

            public String getOutMobileNo() {
                return outMobileNo;
            }

            public String getExamineRewardStatus1() {
                return examineRewardStatus1;
            }

            public String getExamineRewardStatus2() {
                return examineRewardStatus2;
            }

            public String getExamineRewardStatus3() {
                return examineRewardStatus3;
            }

            public String getExamineRewardStatus4() {
                return examineRewardStatus4;
            }

            public String getUnstandReduceStatus() {
                return unstandReduceStatus;
            }
        }
    }
}
