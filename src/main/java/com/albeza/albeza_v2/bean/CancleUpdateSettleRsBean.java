/*
 * Holds only a header with an error message, an error value and a succeed flag. succeed defaults
 * to false, and the header stays null unless filled, so it is tested before its fields are read.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply of reqCancelUpdateSettle (header only).
 */
public class CancleUpdateSettleRsBean implements Serializable {
    private HeaderBean header;

    public HeaderBean getHeader() {
        return header;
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

        public boolean isSucceed() {
            return succeed;
        }
    }
}
