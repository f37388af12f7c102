/*
 * Holds merchant information as a header and a body, both serializable. Unlike the
 * JsonHeader-based beans, it carries its own HeaderBean with a succeed flag, an errMsg string and
 * an untyped error object. BodyBean keeps merchant details as plain strings with getters and
 * setters and no logic.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class GetMerInfoRsBean implements Serializable{

    /**
     * Both parts start null, and getBody and getHeader return them exactly as stored.
     */
    private BodyBean body;
    /**
     * Null until setHeader is called, so reading isSucceed needs a null check on getHeader()
     * first.
     */
    private HeaderBean header;

    public BodyBean getBody() {
        return body;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public static class BodyBean implements Serializable {

        /**
         * Only itemFlag has a default (""); every other field in BodyBean is null until set.
         */
        private String loginUrl;
        private String mobilePhone;
        private String itemFlag = "";
        private String merchantNo;
        private String merchantName;
        private String remark;
        /**
         * reportStatus and time are raw strings that this class neither parses nor checks.
         */
        private String reportStatus;
        private String time;
        private String businessLicenseNo;

        public String getBusinessLicenseNo() {
            return businessLicenseNo;
        }

        public String getItemFlag() {
            return itemFlag;
        }

        public String getLoginUrl() {
            return loginUrl;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getRemark() {
            return remark;
        }

        public String getReportStatus() {
            return reportStatus;
        }

        public String getTime() {
            return time;
        }

        public void setBusinessLicenseNo(String businessLicenseNo) {
            this.businessLicenseNo = businessLicenseNo;
        }

        public void setItemFlag(String itemFlag) {
            this.itemFlag = itemFlag;
        }

        public void setLoginUrl(String loginUrl) {
            this.loginUrl = loginUrl;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReportStatus(String reportStatus) {
            this.reportStatus = reportStatus;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    public static class HeaderBean implements Serializable {

        /**
         * A primitive boolean, so a header that was never filled reports false rather than null.
         */
        private boolean succeed;
        private String errMsg;
        /**
         * Typed Object rather than String, unlike errMsg, so it may hold any value the filler
         * stores.
         */
        private Object error;

        public String getErrMsg() {
            return errMsg;
        }

        public Object getError() {
            return error;
        }

        public boolean isSucceed() {
            return succeed;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public void setError(Object error) {
            this.error = error;
        }

        public void setSucceed(boolean succeed) {
            this.succeed = succeed;
        }
    }
}
