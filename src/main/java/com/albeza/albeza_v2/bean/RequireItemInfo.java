/*
 * Extends JsonHeader with a single body object, BodyBean, which groups two lists of item records,
 * a block of merchant details, a commitment object and one boolean flag. Every nested class is a
 * mutable holder: getters return the stored reference and setters replace it with no checks or
 * copies. A list handed out can therefore be changed by a caller, and every later reader sees that
 * change. Nothing is computed here; values arrive only through the setters, and unset fields stay
 * null, 0 or false according to their type.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class RequireItemInfo extends JsonHeader {

    /**
     * getBody returns null until setBody runs, so a chain such as getBody().getAriList() throws
     * NullPointerException on an instance whose body was never set.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Because BodyBean implements Serializable, Java serialization of it also writes the objects
     * its fields reach; the list classes stored in ariList and prayerList must themselves be
     * serializable for that to succeed.
     */
    public static class BodyBean implements Serializable{

        /**
         * Kept as the caller's own List: setAriList stores the reference and getAriList hands the
         * same object back, so adding to the returned list changes this bean. Null and an empty
         * list are distinct states here.
         */
        private List<AriListBean> ariList;
        /**
         * Typed with the CommitmentBean nested in GetVoiceAuthRsBean, so that class decides which
         * properties this field carries and what its serialization needs.
         */
        private GetVoiceAuthRsBean.CommitmentBean commitment;
        private MerchantGainGoods merchantGainGoods;
        private List<PrayerListBean> prayerList;
        /**
         * A primitive boolean, so isPredictRegister reports false on an instance where
         * setPredictRegister was never called; unset and false cannot be told apart.
         */
        private boolean predictRegister;

        public List<AriListBean> getAriList() {
            return ariList;
        }

        public GetVoiceAuthRsBean.CommitmentBean getCommitment() {
            return commitment;
        }

        public MerchantGainGoods getMerchantGainGoods() {
            return merchantGainGoods;
        }

        public List<PrayerListBean> getPrayerList() {
            return prayerList;
        }

        public boolean isPredictRegister() {
            return predictRegister;
        }

        public void setAriList(List<AriListBean> ariList) {
            this.ariList = ariList;
        }

        public void setCommitment(GetVoiceAuthRsBean.CommitmentBean commitment) {
            this.commitment = commitment;
        }

        public void setMerchantGainGoods(MerchantGainGoods merchantGainGoods) {
            this.merchantGainGoods = merchantGainGoods;
        }

        public void setPrayerList(List<PrayerListBean> prayerList) {
            this.prayerList = prayerList;
        }

        public void setPredictRegister(boolean predictRegister) {
            this.predictRegister = predictRegister;
        }

        /**
         * One record of prayerList. Its eight fields match the first eight of AriListBean by name
         * and type, and AriListBean adds only photo_address. The two classes share no supertype,
         * so a List<AriListBean> cannot be passed where a List<PrayerListBean> is expected, and
         * copying between them is field by field.
         */
        public static class PrayerListBean implements Serializable{

            /**
             * Message and status are plain text with no fixed set of values enforced here, so
             * comparisons must use the exact strings that were set.
             */
            private String check_msg;
            private String check_status;
            private String example_type;
            /**
             * Primitive int: reads 0 when never set, so 0 cannot be told apart from a missing id.
             */
            private int item_id;
            private String item_name;
            private String photo;
            private String remark;
            private String requiredStr;

            public String getCheck_msg() {
                return check_msg;
            }

            public String getCheck_status() {
                return check_status;
            }

            public String getExample_type() {
                return example_type;
            }

            public int getItem_id() {
                return item_id;
            }

            public String getItem_name() {
                return item_name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getRemark() {
                return remark;
            }

            public String getRequiredStr() {
                return requiredStr;
            }

            public void setCheck_msg(String check_msg) {
                this.check_msg = check_msg;
            }

            public void setCheck_status(String check_status) {
                this.check_status = check_status;
            }

            public void setExample_type(String example_type) {
                this.example_type = example_type;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setRequiredStr(String requiredStr) {
                this.requiredStr = requiredStr;
            }
        }

        /**
         * One record of ariList, with the same fields as PrayerListBean plus photo_address.
         */
        public static class AriListBean implements Serializable{

            private String check_msg;
            private String check_status;
            private String example_type;
            /**
             * Like PrayerListBean.item_id, this int reads 0 until set.
             */
            private int item_id;
            private String item_name;
            private String photo;
            /**
             * Stored separately from photo; nothing here derives one from the other or keeps them
             * in step.
             */
            private String photo_address;
            private String remark;
            private String requiredStr;

            public String getCheck_msg() {
                return check_msg;
            }

            public String getCheck_status() {
                return check_status;
            }

            public String getExample_type() {
                return example_type;
            }

            public int getItem_id() {
                return item_id;
            }

            public String getItem_name() {
                return item_name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPhoto_address() {
                return photo_address;
            }

            public String getRemark() {
                return remark;
            }

            public String getRequiredStr() {
                return requiredStr;
            }

            public void setCheck_msg(String check_msg) {
                this.check_msg = check_msg;
            }

            public void setCheck_status(String check_status) {
                this.check_status = check_status;
            }

            public void setExample_type(String example_type) {
                this.example_type = example_type;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setPhoto_address(String photo_address) {
                this.photo_address = photo_address;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setRequiredStr(String requiredStr) {
                this.requiredStr = requiredStr;
            }
        }

        /**
         * Flat set of merchant detail strings; every field is null until its own setter runs, and
         * no setter validates its value.
         */
        public static class MerchantGainGoods implements Serializable{

            /**
             * Held as a String rather than a number, so any leading zeros in the text given are
             * kept.
             */
            private String bankNo;
            private String busAddress;
            /**
             * Each place name sits beside a matching code field (city and cityCode, district and
             * districtCode, province and provinceCode). The setters change one field at a time, so
             * updating a place means setting both fields or they will disagree.
             */
            private String city;
            private String cityCode;
            private String district;
            private String districtCode;
            private String idcard;
            private String merchantName;
            private String province;
            private String provinceCode;
            private String userName;

            public String getBankNo() {
                return bankNo;
            }

            public String getBusAddress() {
                return busAddress;
            }

            public String getCity() {
                return city;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getDistrict() {
                return district;
            }

            public String getDistrictCode() {
                return districtCode;
            }

            public String getIdcard() {
                return idcard;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public String getProvince() {
                return province;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public String getUserName() {
                return userName;
            }

            public void setBankNo(String bankNo) {
                this.bankNo = bankNo;
            }

            public void setBusAddress(String busAddress) {
                this.busAddress = busAddress;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public void setDistrictCode(String districtCode) {
                this.districtCode = districtCode;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setProvinceCode(String provinceCode) {
                this.provinceCode = provinceCode;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        public static class CommitmentBean implements Serializable{

            private String actAmount;
            private String content;
            private String requireSignature;
            private String title;

            public String getActAmount() {
                return actAmount;
            }

            public String getContent() {
                return content;
            }

            public String getRequireSignature() {
                return requireSignature;
            }

            public String getTitle() {
                return title;
            }

            public void setActAmount(String actAmount) {
                this.actAmount = actAmount;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setRequireSignature(String requireSignature) {
                this.requireSignature = requireSignature;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
