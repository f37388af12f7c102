/*
 * Base class whose one header field carries a reply's error code, error message and success flag;
 * subclasses such as IndustryMccGetListRsBean add their body beside it.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class JsonHeader implements Serializable {
    /**
     * Null on a new instance; only the HeaderEntity inside it has defaults, so getHeader() must be
     * checked for null.
     */
    private JsonHeader.HeaderEntity header;

    public JsonHeader.HeaderEntity getHeader() {
        return this.header;
    }

    public void setHeader(JsonHeader.HeaderEntity header) {
        this.header = header;
    }

    public static class HeaderEntity implements Serializable {
        private String error = "";
        private String errMsg = "";
        /**
         * Starts false with empty error strings, so an entry that is never filled in reports
         * failure with no message.
         */
        private boolean succeed = false;

        public HeaderEntity() {
        }

        public String getErrMsg() {
            return errMsg;
        }

        public String getError() {
            return this.error;
        }

        /**
         * Named getSucceed rather than isSucceed as in HappySendAct_Info.HeaderBean, so the two
         * header types do not share an accessor name for the flag.
         */
        public boolean getSucceed() {
            return this.succeed;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public void setError(String error) {
            this.error = error;
        }

        public void setSucceed(boolean succeed) {
            this.succeed = succeed;
        }

        /**
         * Produces text of the form HeaderEntity{error='E1', errMsg='bad', succeed=false}; null
         * strings print as "null".
         */
        @Override
        public String toString() {
            return "HeaderEntity{error='" + this.error + '\'' + ", errMsg='" + this.errMsg + '\'' + ", succeed=" + this.succeed + '}';
        }
    }
}
