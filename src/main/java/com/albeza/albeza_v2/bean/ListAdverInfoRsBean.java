/*
 * Holds a list reply with the same outer shape as HisMarketShowListRsBean: a code, a message, a
 * success flag, a count and a list of DataBean rows. Each row describes one item by number, image,
 * alliance number, client position and type, jump URL, order and a show window given as begin and
 * end times. No field has a default, so each String getter and the data list return null until
 * set, while id and code read 0 and success reads false. None of these classes implements
 * Serializable.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class ListAdverInfoRsBean {

    private int code;
    private String message;
    private boolean success;
    /**
     * Stored as given; no code here keeps it equal to data.size().
     */
    private int count;
    /**
     * setData keeps the list that is passed in, not a copy.
     */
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

    /**
     * One row; every field is a String except id, an int, which reads 0 when unset rather than
     * null.
     */
    public static class DataBean {
        private String adverNo;
        private String adverShowImg;
        private String allianceNo;
        private String clientPosition;
        private String clientType;
        private String createTime;
        private int id;
        private String jumpUrl;
        private String lastUpdateTime;
        /**
         * orderSeq is a String, so sorting rows by it compares text: "10" sorts before "9" unless
         * the caller parses it first.
         */
        private String orderSeq;
        /**
         * Begin and end times are plain strings with no format enforced here, so a caller
         * comparing them with a clock must parse them first.
         */
        private String showBeginTime;
        private String showEndTime;
        private String status;

        public String getAdverNo() {
            return adverNo;
        }

        public void setAdverNo(String adverNo) {
            this.adverNo = adverNo;
        }

        public String getAdverShowImg() {
            return adverShowImg;
        }

        public void setAdverShowImg(String adverShowImg) {
            this.adverShowImg = adverShowImg;
        }

        public String getAllianceNo() {
            return allianceNo;
        }

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public String getClientPosition() {
            return clientPosition;
        }

        public void setClientPosition(String clientPosition) {
            this.clientPosition = clientPosition;
        }

        public String getClientType() {
            return clientType;
        }

        public void setClientType(String clientType) {
            this.clientType = clientType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public String getOrderSeq() {
            return orderSeq;
        }

        public void setOrderSeq(String orderSeq) {
            this.orderSeq = orderSeq;
        }

        public String getShowBeginTime() {
            return showBeginTime;
        }

        public void setShowBeginTime(String showBeginTime) {
            this.showBeginTime = showBeginTime;
        }

        public String getShowEndTime() {
            return showEndTime;
        }

        public void setShowEndTime(String showEndTime) {
            this.showEndTime = showEndTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
