/*
 * Holds a reply listing hardware types: the usual code, message, success flag and count, plus a
 * list of entries, each naming a hardware model and number, its company, two flags kept as text,
 * and a list of activity configs given by name and number. Callers go from getData through each
 * entry to its activeConfigList. Every nested type is Serializable, so the whole tree can go
 * through Java serialization.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class ComHardwareTypeListRsBean implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    /**
     * The list is returned as stored, so callers share it; null means the reply had no data, which
     * callers must tell apart from an empty list.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Nested per hardware entry, so two entries may list different activities; null when an
         * entry has none.
         */
        private List<ActiveConfigListBean> activeConfigList;
        private String changeActivity;
        private String companyName;
        private String companyNo;
        private String hardwareModel;
        private String hardwareNo;
        /**
         * Kept as a String, not a boolean, so callers compare it with the server's own codes; a
         * null here is neither yes nor no.
         */
        private String haveDeposit;

        public List<ActiveConfigListBean> getActiveConfigList() {
            return activeConfigList;
        }

        public String getChangeActivity() {
            return changeActivity;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }

        public String getHaveDeposit() {
            return haveDeposit;
        }

        /**
         * Only getters, so entries are read-only to callers once filled.
         */
        public static class ActiveConfigListBean implements Serializable {
            private String activityName;
            private String activityNo;

            public String getActivityName() {
                return activityName;
            }

            public String getActivityNo() {
                return activityNo;
            }
        }
    }
}
