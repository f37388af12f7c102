/*
 * Holds a reply of three option lists used to translate codes to text: points change types, points
 * service types and logistics companies. Each option pairs a shown text with a value, so a caller
 * shows getText and sends or compares getValue. Beside them sit the usual code, message, success
 * flag and count. Callers read getData and then the list they need, each of which may be null.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class GetTranslateParamInfo implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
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

    /**
     * The three lists are independent; one may be empty or null while the others are filled.
     */
    public static class DataBean implements Serializable {
        private List<IntegralChangeTypeBean> integralChangeType;
        private List<IntegralServiceTypeBean> integralServiceType;
        private List<LogisticsCompanyBean> logisticsCompany;

        public List<IntegralChangeTypeBean> getIntegralChangeType() {
            return integralChangeType;
        }

        public List<IntegralServiceTypeBean> getIntegralServiceType() {
            return integralServiceType;
        }

        public List<LogisticsCompanyBean> getLogisticsCompany() {
            return logisticsCompany;
        }

        /**
         * The only list with a setter, so a caller can replace the logistics options, for example
         * after filtering, while the two points lists keep what arrived.
         */
        public void setLogisticsCompany(List<LogisticsCompanyBean> logisticsCompany) {
            this.logisticsCompany = logisticsCompany;
        }

        /**
         * Pairs shown text with a value; both are settable, so options can also be built by hand,
         * for example a leading "all" entry.
         */
        public static class IntegralChangeTypeBean implements Serializable {
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Same shape as IntegralChangeTypeBean but a distinct type, so a list of one cannot be
         * assigned to the other's field in Java.
         */
        public static class IntegralServiceTypeBean implements Serializable {
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Also text plus value; when a value repeats, a lookup by value has to pick one of the
         * matching entries, as nothing here checks for duplicates.
         */
        public static class LogisticsCompanyBean implements Serializable {
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
