/*
 * Carries a reply whose data offers two option lists, search types and sort types, each entry
 * holding a description, key and value. The two entry types have identical fields and full setters
 * but are separate classes, so one cannot be put in the other's list. Reply-level success and
 * count have no setters and keep false and 0 unless written without one.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class MerchantParamsInfo implements Serializable {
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

    public static class DataBean implements Serializable {
        /**
         * Neither list has a setter on DataBean, so after filling, a caller changes options by
         * editing the elements or the list returned from the getter.
         */
        private List<SearchTypesBean> searchTypes;
        private List<SortTypesBean> sortTypes;

        public List<SearchTypesBean> getSearchTypes() {
            return searchTypes;
        }

        public List<SortTypesBean> getSortTypes() {
            return sortTypes;
        }

        /**
         * Key, value and description are all Strings with setters, so a caller can build or adjust
         * an entry by hand; the class itself sets nothing.
         */
        public static class SearchTypesBean implements Serializable {
            private String description;
            private String key;
            private String value;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Same three fields as SearchTypesBean, but a change to one class does not carry over to
         * the other, so both must be edited together to stay alike.
         */
        public static class SortTypesBean implements Serializable {
            private String description;
            private String key;
            private String value;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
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
