/*
 * Wraps a reply whose data holds a list of detail rows, each with a merchant name, mobile number,
 * serial number and standard time. Rows are reached through getData().getList(), so either step
 * can yield null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply bean; the fields are those its callers read.
 */
public class LimitedTimeRewardDetailRsBean implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    /**
     * A wrapper object, not the list itself; it is null until setData runs.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The list sits one level down inside data, so an empty result may come as a null data, a
         * null list or an empty list, and code reading rows needs all three checks.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * standardTime is a String, not a parsed date, so ordering or comparing rows by it is
         * textual unless the caller parses it.
         */
        public static class ListBean implements Serializable {
            private String outMerchantName;
            private String outMobileNo;
            private String sn;
            private String standardTime;

            public String getOutMerchantName() {
                return outMerchantName;
            }

            public String getOutMobileNo() {
                return outMobileNo;
            }

            public String getSn() {
                return sn;
            }

            public String getStandardTime() {
                return standardTime;
            }
        }
    }
}
