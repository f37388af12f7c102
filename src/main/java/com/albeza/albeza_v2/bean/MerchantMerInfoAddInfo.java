/*
 * Holds the response to adding merchant information. The body carries a merchant number, a result
 * code, an auth code, a voice-authentication block and a commitment block. The class extends
 * JsonHeader, so header fields live in that superclass and this class carries only the body.
 * VoiceAuth is declared here, while the commitment block reuses the type nested in
 * GetVoiceAuthRsBean. Each accessor simply reads or replaces a field, with no checks and no
 * copying.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MerchantMerInfoAddInfo extends JsonHeader {

    /**
     * body : {"merchantNo":"","code":"success","authCode":"SUCCESS","voiceAuth":{"activityTypeNo":"","orderNo":"201903261635414246970","url":"","actAmount":""},"commitment":{"code":"200","msg":"成功","result":{"img":"","orderNo":"201903261635414246970","tips":"【XN-20190326975704】向XX公司（身份证号XXXX）承诺本次提交的所有信息均是真实、有效的。"}}}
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
         * merchantNo :
         * code : success
         * authCode : SUCCESS
         * voiceAuth : {"activityTypeNo":"","orderNo":"201903261635414246970","url":"","actAmount":""}
         * commitment : {"code":"200","msg":"成功","result":{"img":"","orderNo":"201903261635414246970","tips":"【XN-20190326975704】向XX公司（身份证号XXXX）承诺本次提交的所有信息均是真实、有效的。"}}
         */

        private String merchantNo;
        private String code;
        private String authCode;
        private VoiceAuth voiceAuth;
        /**
         * Typed as GetVoiceAuthRsBean.CommitmentBean, so any change to that class also changes
         * what this response can hold.
         */
        private GetVoiceAuthRsBean.CommitmentBean commitment;

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getAuthCode() {
            return authCode;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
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

    /**
     * Has the same four fields as MerchantUpdateMerInfo.VoiceAuth but is a separate class, so an
     * instance of one cannot be assigned to the other.
     */
    public static class VoiceAuth implements Serializable {
        /**
         * activityTypeNo :
         * orderNo : 201903261635414246970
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
