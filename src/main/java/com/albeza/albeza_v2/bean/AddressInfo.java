/*
 * Holds a reply made of status fields (code, message, success, count) and a list of address
 * entries, each a DataBean. Reading an address means calling getData() and then the getters of
 * each entry. Only code, message, data and an entry's id have setters. Every other field keeps its
 * Java default (0, false or null) unless something other than these accessors fills it.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class AddressInfo implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    /**
     * Stays null until set. getData() returns this same list reference, so a caller that adds or
     * removes entries changes the list held by this reply.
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

    /**
     * Being static, an entry can be created without an outer AddressInfo. It must implement
     * Serializable itself, because serializing the reply also writes each entry, and a
     * non-serializable entry would raise NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String address;
        private String addressCity;
        private String addressCityValue;
        private String addressCounty;
        private String addressCountyValue;
        private String addressDetail;
        private String addressProvince;
        private String addressProvinceValue;
        /**
         * The default marker is held as a String, not a boolean, so any test of it is a text
         * comparison.
         */
        private String beDefault;
        private String id;
        private String receiver;
        private String receiverPhone;

        public String getAddress() {
            return address;
        }

        public String getAddressCity() {
            return addressCity;
        }

        public String getAddressCityValue() {
            return addressCityValue;
        }

        public String getAddressCounty() {
            return addressCounty;
        }

        public String getAddressCountyValue() {
            return addressCountyValue;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public String getAddressProvince() {
            return addressProvince;
        }

        public String getAddressProvinceValue() {
            return addressProvinceValue;
        }

        public String getBeDefault() {
            return beDefault;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }
    }
}
