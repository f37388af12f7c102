/*
 * Wraps an address reply in three parts: a body with the address pieces and two explanatory texts,
 * a data part with no fields, and a header with error fields and a success flag. Each class only
 * stores and returns what its setters receive, with no checks or conversions.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MerAddress implements Serializable {

    /**
     * All three parts start null until set, so a caller checks each one before reading through it.
     */
    private BodyBean body;
    private DataBean data;
    private HeaderBean header;

    public BodyBean getBody() {
        return body;
    }

    public DataBean getData() {
        return data;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    /**
     * All String fields start null. address and detailAddress are kept separately, and nothing
     * here joins province, city, district and detailAddress into address.
     */
    public static class BodyBean implements Serializable {

        private String address;
        private String city;
        private String detailAddress;
        private String district;
        private String explainMsg;//说明内容
        /**
         * isUpdate is a String rather than a boolean, so a caller compares its text, and
         * getIsUpdate returns null when it was never set.
         */
        private String isUpdate;
        private String province;
        private String tip;//（温馨提示内容）

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getDistrict() {
            return district;
        }

        public String getExplainMsg() {
            return explainMsg;
        }

        public String getIsUpdate() {
            return isUpdate;
        }

        public String getProvince() {
            return province;
        }

        public String getTip() {
            return tip;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setExplainMsg(String explainMsg) {
            this.explainMsg = explainMsg;
        }

        public void setIsUpdate(String isUpdate) {
            this.isUpdate = isUpdate;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }

    /**
     * DataBean declares no fields, so a data value can only show whether the part was present or
     * absent.
     */
    public static class DataBean implements Serializable {
    }

    /**
     * succeed defaults to false when its setter is never called, matching an explicit failure.
     */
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

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public void setError(String error) {
            this.error = error;
        }

        public void setSucceed(boolean succeed) {
            this.succeed = succeed;
        }
    }
}
