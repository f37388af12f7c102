package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class VasStatusDetailRsBean implements Serializable {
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
        private String chargeTime;
        private String cycleDays;
        private String vasFee;
        private String vasValidateBegin;
        private String vasValidateEnd;

        public String getChargeTime() {
            return chargeTime;
        }

        public void setChargeTime(String chargeTime) {
            this.chargeTime = chargeTime;
        }

        public String getCycleDays() {
            return cycleDays;
        }

        public void setCycleDays(String cycleDays) {
            this.cycleDays = cycleDays;
        }

        public String getVasFee() {
            return vasFee;
        }

        public void setVasFee(String vasFee) {
            this.vasFee = vasFee;
        }

        public String getVasValidateBegin() {
            return vasValidateBegin;
        }

        public void setVasValidateBegin(String vasValidateBegin) {
            this.vasValidateBegin = vasValidateBegin;
        }

        public String getVasValidateEnd() {
            return vasValidateEnd;
        }

        public void setVasValidateEnd(String vasValidateEnd) {
            this.vasValidateEnd = vasValidateEnd;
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
