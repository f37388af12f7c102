/*
 * Models a value-added-service status reply with its own header (error text, error code, success
 * flag) and a body of fee, charge time, cycle length and validity dates. Nothing here sets header
 * or body, so both read null until they are filled reflectively.
 */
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

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        /**
         * All body values, including the fee, the day count and the dates, are plain strings; no
         * number or date format is checked here.
         */
        private String chargeTime;
        private String cycleDays;
        private String vasFee;
        private String vasValidateBegin;
        private String vasValidateEnd;

        public String getChargeTime() {
            return chargeTime;
        }

        public String getCycleDays() {
            return cycleDays;
        }

        public String getVasFee() {
            return vasFee;
        }

        public String getVasValidateBegin() {
            return vasValidateBegin;
        }

        public String getVasValidateEnd() {
            return vasValidateEnd;
        }
    }

    public static class HeaderBean implements Serializable {
        private String errMsg;
        private String error;
        private boolean succeed;

        public String getErrMsg() {
            return errMsg;
        }

        public String getError() {
            return error;
        }

        /**
         * A missing succeed value reads as false, the same as a failed reply.
         */
        public boolean isSucceed() {
            return succeed;
        }
    }
}
