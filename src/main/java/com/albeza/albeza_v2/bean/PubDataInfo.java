/*
 * Wraps a status header around one data block of flags and an unread-notice count. The flags are
 * read through is-getters, and the pay-password flag is the only one in the block that a caller
 * can change after the block is filled.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply of pub/merPubData.do: the public switches of the user's account.
 */
public class PubDataInfo implements Serializable {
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
         * Kept as a String, so any numeric check, such as comparing with zero, needs parsing
         * first; it is null when the block was filled without it.
         */
        private String unReadNoticeNum;
        /**
         * Each boolean here defaults to false, so a flag that was never filled reads the same as
         * one sent as false.
         */
        private boolean chainStatus;
        private boolean hasPayPassword;
        private boolean showChangeActive;
        private boolean showChangeActiveLog;
        private boolean showChangeRateLog;
        private boolean showIntegral;
        private boolean showMarketJoin;
        private boolean showThreeDate;

        public String getUnReadNoticeNum() {
            return unReadNoticeNum;
        }

        public boolean isChainStatus() {
            return chainStatus;
        }

        public boolean isHasPayPassword() {
            return hasPayPassword;
        }

        /**
         * The only setter in the block, letting a caller record that a pay password now exists
         * without replacing the whole data block.
         */
        public void setHasPayPassword(boolean hasPayPassword) {
            this.hasPayPassword = hasPayPassword;
        }

        public boolean isShowChangeActive() {
            return showChangeActive;
        }

        public boolean isShowChangeActiveLog() {
            return showChangeActiveLog;
        }

        public boolean isShowChangeRateLog() {
            return showChangeRateLog;
        }

        public boolean isShowIntegral() {
            return showIntegral;
        }

        public boolean isShowMarketJoin() {
            return showMarketJoin;
        }

        public boolean isShowThreeDate() {
            return showThreeDate;
        }
    }
}
