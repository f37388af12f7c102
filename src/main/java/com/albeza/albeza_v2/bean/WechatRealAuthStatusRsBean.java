package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class WechatRealAuthStatusRsBean implements Serializable {
    private HeaderBean header;
    private BodyBean body;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private String qrCodeUrl;
        private String showFlag;
        private String thirdMerId;
        private String zfbQrCodeUrl;
        private String zfbShowFlag;
        private String zfbThirdMerId;

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        public String getShowFlag() {
            return showFlag;
        }

        public void setShowFlag(String showFlag) {
            this.showFlag = showFlag;
        }

        public String getThirdMerId() {
            return thirdMerId;
        }

        public void setThirdMerId(String thirdMerId) {
            this.thirdMerId = thirdMerId;
        }

        public String getZfbQrCodeUrl() {
            return zfbQrCodeUrl;
        }

        public void setZfbQrCodeUrl(String zfbQrCodeUrl) {
            this.zfbQrCodeUrl = zfbQrCodeUrl;
        }

        public String getZfbShowFlag() {
            return zfbShowFlag;
        }

        public void setZfbShowFlag(String zfbShowFlag) {
            this.zfbShowFlag = zfbShowFlag;
        }

        public String getZfbThirdMerId() {
            return zfbThirdMerId;
        }

        public void setZfbThirdMerId(String zfbThirdMerId) {
            this.zfbThirdMerId = zfbThirdMerId;
        }
    }

    public static class HeaderBean implements Serializable {
        private String errMsg;
        private String error;
        private boolean succeed;

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        public boolean isSucceed() {
            return succeed;
        }

        public void setSucceed(boolean succeed) {
            this.succeed = succeed;
        }
    }
}
