/*
 * Holds one account-information reply as a two-part tree: a header with an error text, an error
 * code and a success flag, and a body with the settlement account, the merchant's region and two
 * lists of per-item records. Every class here is a plain mutable holder. Each setter stores
 * exactly the reference or value passed in, and each getter hands it back, so nothing is
 * validated, copied or derived. All nested classes implement Serializable like the outer class.
 * The whole tree, lists included, can therefore go through Java serialization, as long as the list
 * implementation passed in is serializable too.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MerAccInfo implements Serializable {

    /**
     * Both parts start null and stay null until a setter runs, so a caller must check getBody()
     * and getHeader() before reading through them.
     */
    private BodyBean body;
    private HeaderBean header;

    public BodyBean getBody() {
        return body;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    /**
     * Status part of the reply. succeed is a primitive, so an instance whose setter was never
     * called reports false, the same as an explicit failure.
     */
    public static class HeaderBean implements Serializable{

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

    /**
     * Account and review details. Its String fields and both lists have no initial value, so each
     * getter returns null until the matching setter has been called.
     */
    public static class BodyBean implements Serializable{

        private String accountType;
        private String bankName;
        private String city;
        private String district;
        /**
         * Primitive booleans read false when never set, so a missing status cannot be told apart
         * from an explicit false.
         */
        private boolean item11Status;
        private boolean item15Status;
        private String lawyerSettleType;
        private String merchantType;
        private String province;
        private String reviewBatchNo;
        private String reviewSettleDesc;
        /**
         * Lists are stored by reference. Adding to the list passed to the setter, or to the one
         * returned by the getter, changes what this bean holds.
         */
        private List<ItemExampleListBean> itemExampleList;
        private List<ItemPrayerBean> itemPrayer;

        public String getAccountType() {
            return accountType;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public boolean isItem11Status() {
            return item11Status;
        }

        public boolean isItem15Status() {
            return item15Status;
        }

        public String getLawyerSettleType() {
            return lawyerSettleType;
        }

        public String getMerchantType() {
            return merchantType;
        }

        public String getProvince() {
            return province;
        }

        public String getReviewBatchNo() {
            return reviewBatchNo;
        }

        public String getReviewSettleDesc() {
            return reviewSettleDesc;
        }

        public List<ItemExampleListBean> getItemExampleList() {
            return itemExampleList;
        }

        public List<ItemPrayerBean> getItemPrayer() {
            return itemPrayer;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setItem11Status(boolean item11Status) {
            this.item11Status = item11Status;
        }

        public void setItem15Status(boolean item15Status) {
            this.item15Status = item15Status;
        }

        public void setLawyerSettleType(String lawyerSettleType) {
            this.lawyerSettleType = lawyerSettleType;
        }

        public void setMerchantType(String merchantType) {
            this.merchantType = merchantType;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setReviewBatchNo(String reviewBatchNo) {
            this.reviewBatchNo = reviewBatchNo;
        }

        public void setReviewSettleDesc(String reviewSettleDesc) {
            this.reviewSettleDesc = reviewSettleDesc;
        }

        public void setItemExampleList(List<ItemExampleListBean> itemExampleList) {
            this.itemExampleList = itemExampleList;
        }

        public void setItemPrayer(List<ItemPrayerBean> itemPrayer) {
            this.itemPrayer = itemPrayer;
        }

        /**
         * One record per entry in the example list. item_id is the only numeric field and defaults
         * to 0. check_status, example_type and the rest are free strings whose values are not
         * checked here.
         */
        public static class ItemExampleListBean implements Serializable{

            /**
             * Field names keep their underscores and each accessor repeats the name as it stands,
             * for example getCheck_msg. Any renaming has to keep the field and both accessors
             * matching.
             */
            private String check_msg;
            private String check_status;
            private String example_type;
            private int item_id;
            private String item_name;
            private String photo;
            private String photo_address;
            private String remark;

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
        }

        /**
         * Record in the second per-item list. Unlike item_id in ItemExampleListBean, its id mri_id
         * is a String, so comparing the two needs an explicit conversion. Every field here starts
         * null.
         */
        public static class ItemPrayerBean implements Serializable{

            private String content;
            private String item_name;
            private String mri_id;
            private String photo;
            private String status;

            public String getContent() {
                return content;
            }

            public String getItem_name() {
                return item_name;
            }

            public String getMri_id() {
                return mri_id;
            }

            public String getPhoto() {
                return photo;
            }

            public String getStatus() {
                return status;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public void setMri_id(String mri_id) {
                this.mri_id = mri_id;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
