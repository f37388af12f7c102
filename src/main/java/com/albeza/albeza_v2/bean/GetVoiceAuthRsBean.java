/*
 * Holds a response on top of JsonHeader with a Body and an empty Data part. Body carries a code,
 * an order number, a URL and activity values, plus an optional CommitmentBean holding a title,
 * content and signature requirement. All the types are serializable holders with no logic, so
 * values pass through exactly as set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class GetVoiceAuthRsBean extends JsonHeader implements Serializable {

    private Body body;
    private Data data;

    public Body getBody() {
        return body;
    }

    public Data getData() {
        return data;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Body implements Serializable {

        /**
         * code, orderNo and url start null, while activityTypeNo and actAmount start as "". Only
         * those two can be read without a null check.
         */
        private String code;
        private String orderNo;
        private String url;
        private String activityTypeNo = "";
        private String actAmount = "";
        /**
         * Null unless set, so callers must check it before reading the commitment text.
         */
        private CommitmentBean commitment;

        public String getActAmount() {
            return actAmount;
        }

        public String getActivityTypeNo() {
            return activityTypeNo;
        }

        public String getCode() {
            return code;
        }

        public CommitmentBean getCommitment() {
            return commitment;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getUrl() {
            return url;
        }

        public void setActAmount(String actAmount) {
            this.actAmount = actAmount;
        }

        public void setActivityTypeNo(String activityTypeNo) {
            this.activityTypeNo = activityTypeNo;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCommitment(CommitmentBean commitment) {
            this.commitment = commitment;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class Data implements Serializable {
    }

    /**
     * Repeats activityTypeNo and actAmount from Body. The two copies are stored separately, and
     * nothing keeps them in step.
     */
    public static class CommitmentBean implements Serializable {
        private String activityTypeNo = "";
        /**
         * Unlike activityTypeNo above it, actAmount has no default and is null until set.
         */
        private String actAmount;
        private String title;
        private String content;
        /**
         * requireSignature is text, not a boolean, and this class does not interpret it.
         */
        private String requireSignature;

        public String getActAmount() {
            return actAmount;
        }

        public String getActivityTypeNo() {
            return activityTypeNo;
        }

        public String getContent() {
            return content;
        }

        public String getRequireSignature() {
            return requireSignature;
        }

        public String getTitle() {
            return title;
        }

        public void setActAmount(String actAmount) {
            this.actAmount = actAmount;
        }

        public void setActivityTypeNo(String activityTypeNo) {
            this.activityTypeNo = activityTypeNo;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setRequireSignature(String requireSignature) {
            this.requireSignature = requireSignature;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
