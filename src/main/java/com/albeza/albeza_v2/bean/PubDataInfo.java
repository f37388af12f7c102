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
        private String unReadNoticeNum;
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

        public void setUnReadNoticeNum(String unReadNoticeNum) {
            this.unReadNoticeNum = unReadNoticeNum;
        }

        public boolean isChainStatus() {
            return chainStatus;
        }

        public void setChainStatus(boolean chainStatus) {
            this.chainStatus = chainStatus;
        }

        public boolean isHasPayPassword() {
            return hasPayPassword;
        }

        public void setHasPayPassword(boolean hasPayPassword) {
            this.hasPayPassword = hasPayPassword;
        }

        public boolean isShowChangeActive() {
            return showChangeActive;
        }

        public void setShowChangeActive(boolean showChangeActive) {
            this.showChangeActive = showChangeActive;
        }

        public boolean isShowChangeActiveLog() {
            return showChangeActiveLog;
        }

        public void setShowChangeActiveLog(boolean showChangeActiveLog) {
            this.showChangeActiveLog = showChangeActiveLog;
        }

        public boolean isShowChangeRateLog() {
            return showChangeRateLog;
        }

        public void setShowChangeRateLog(boolean showChangeRateLog) {
            this.showChangeRateLog = showChangeRateLog;
        }

        public boolean isShowIntegral() {
            return showIntegral;
        }

        public void setShowIntegral(boolean showIntegral) {
            this.showIntegral = showIntegral;
        }

        public boolean isShowMarketJoin() {
            return showMarketJoin;
        }

        public void setShowMarketJoin(boolean showMarketJoin) {
            this.showMarketJoin = showMarketJoin;
        }

        public boolean isShowThreeDate() {
            return showThreeDate;
        }

        public void setShowThreeDate(boolean showThreeDate) {
            this.showThreeDate = showThreeDate;
        }
    }
}
