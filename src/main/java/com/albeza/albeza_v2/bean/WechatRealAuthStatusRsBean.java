/*
 * Models a real-name authorisation status reply with its own header and a body. For WeChat, and
 * for a second set through the zfb-prefixed fields, the body gives a QR code link, a show flag and
 * a third-party merchant id.
 */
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

    public BodyBean getBody() {
        return body;
    }

    /**
     * The two sets are independent: either show flag may be set while the other set's fields are
     * null.
     */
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

        public String getShowFlag() {
            return showFlag;
        }

        public String getThirdMerId() {
            return thirdMerId;
        }

        public String getZfbQrCodeUrl() {
            return zfbQrCodeUrl;
        }

        public String getZfbShowFlag() {
            return zfbShowFlag;
        }

        public String getZfbThirdMerId() {
            return zfbThirdMerId;
        }
    }

    public static class HeaderBean implements Serializable {
        private String errMsg;
        private String error;
        /**
         * An absent succeed value reads as false, the same as a failed reply.
         */
        private boolean succeed;

        public String getErrMsg() {
            return errMsg;
        }

        public String getError() {
            return error;
        }

        public boolean isSucceed() {
            return succeed;
        }
    }
}
