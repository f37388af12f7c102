/*
 * Holds the reply to a merchant update: the inherited header plus a body with the voice-check
 * details and a commitment object. A caller reads getBody, then getVoiceAuth or getCommitment. Any
 * of these steps can yield null, because nothing in this class assigns body or its fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply of reqUpdateMerchant: like MerchantMerInfoAddInfo, the voice check to run next and the commitment letter.
 */
public class UpdateMerchantInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private VoiceAuth voiceAuth;
        private GetVoiceAuthRsBean.CommitmentBean commitment;

        public VoiceAuth getVoiceAuth() {
            return voiceAuth;
        }

        public GetVoiceAuthRsBean.CommitmentBean getCommitment() {
            return commitment;
        }
    }

    /**
     * Only orderNo, url and actAmount have setters; activityTypeNo can only be read.
     */
    public static class VoiceAuth implements Serializable {
        private String activityTypeNo;
        private String orderNo;
        private String url;
        /**
         * The amount is kept as text, so no numeric format is checked here.
         */
        private String actAmount;

        public String getActivityTypeNo() {
            return activityTypeNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getActAmount() {
            return actAmount;
        }

        public void setActAmount(String actAmount) {
            this.actAmount = actAmount;
        }
    }
}
