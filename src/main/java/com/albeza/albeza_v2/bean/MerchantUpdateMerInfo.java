/*
 * Holds the response to updating merchant information. JsonHeader supplies the shared header, and
 * BodyBean carries a result code, a voice-authentication block and a commitment block. The layout
 * mirrors MerchantMerInfoAddInfo without merchantNo and authCode. It still declares its own
 * VoiceAuth, so code that handles both responses cannot share that type. All accessors plainly
 * read or replace fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MerchantUpdateMerInfo extends JsonHeader {

    /**
     * body : {"code":"success","voiceAuth":{"activityTypeNo":"","orderNo":"201810181017300493142","url":"","actAmount":""},"commitment":{"code":"200","msg":"成功","result":{"img":"","orderNo":"201810181017300493142","tips":"【XN-20181018000273】向XX承诺本次提交的所有信息均是真实、有效的。"}}}
     */

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }



    public static class BodyBean implements Serializable {
        /**
         * code : success
         * voiceAuth : {"activityTypeNo":"","orderNo":"201810181017300493142","url":"","actAmount":""}
         * commitment : {"code":"200","msg":"成功","result":{"img":"","orderNo":"201810181017300493142","tips":"【XN-20181018000273】向XX承诺本次提交的所有信息均是真实、有效的。"}}
         */

        private String code;
        private VoiceAuth voiceAuth;
        /**
         * Shares GetVoiceAuthRsBean.CommitmentBean with the add-info response, so both commitment
         * blocks have one shape.
         */
        private GetVoiceAuthRsBean.CommitmentBean commitment;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public VoiceAuth getVoiceAuth() {
            return voiceAuth;
        }

        public void setVoiceAuth(VoiceAuth voiceAuth) {
            this.voiceAuth = voiceAuth;
        }

        public GetVoiceAuthRsBean.CommitmentBean getCommitment() {
            return commitment;
        }

        public void setCommitment(GetVoiceAuthRsBean.CommitmentBean commitment) {
            this.commitment = commitment;
        }


    }

    public static class VoiceAuth implements Serializable {
        /**
         * activityTypeNo :
         * orderNo : 201810181017300493142
         * url :
         * actAmount :
         */

        private String activityTypeNo = "";
        private String orderNo;
        private String url;
        private String actAmount = "";

        public String getActivityTypeNo() {
            return activityTypeNo;
        }

        public void setActivityTypeNo(String activityTypeNo) {
            this.activityTypeNo = activityTypeNo;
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
