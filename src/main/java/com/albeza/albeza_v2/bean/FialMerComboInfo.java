/*
 * Holds a response whose body gathers one merchant's record: merchant and account data in
 * MerInfoBean, a CommitmentBean, lists of photo items, text items, management items, quota rows
 * and rate rows, plus fialCause, merchantType, remark and an untyped idList. Every nested class
 * implements Serializable, so a whole BodyBean can be serialized as long as the lists assigned to
 * it are serializable. Most String fields start as "", but every list, both nested objects and six
 * String fields start as null. ItemPrayerBean and ManagementBean keep content and newContent as
 * separate fields plus an isUpdate flag that starts false.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares only a body field, with no Data type, so the data part of a response has nowhere to be
 * stored here.
 */
public class FialMerComboInfo extends JsonHeader {


    /**
     * Returns null until setBody runs or the field is otherwise filled.
     */
    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    private BodyBean body;

    /**
     * BodyBean's three String fields start as "", while its lists and its two nested objects start
     * as null, so callers need a null check before iterating a list or reading through
     * getMerInfo() or getCommitment().
     */
    public static class BodyBean implements Serializable {

        public CommitmentBean getCommitment() {
            return commitment;
        }

        public String getFialCause() {
            return fialCause;
        }

        /**
         * Typed List<?>, so each element comes back as Object of unknown type and has to be
         * checked or cast before use; the getter returns the stored list, which is null until
         * assigned.
         */
        public List<?> getIdList() {
            return idList;
        }

        /**
         * Like every list getter here, returns the stored list itself rather than a copy, so edits
         * made through it change this BodyBean.
         */
        public List<ItemPhotoBean> getItemPhoto() {
            return itemPhoto;
        }

        public List<ItemPrayerBean> getItemPrayer() {
            return itemPrayer;
        }

        public List<ManagementBean> getManagement() {
            return management;
        }

        /**
         * Returns null until a MerInfoBean is assigned; chaining a call such as
         * getMerInfo().getSn() throws NullPointerException on an unfilled body.
         */
        public MerInfoBean getMerInfo() {
            return merInfo;
        }

        /**
         * merchantType is its own field and is not linked to MerInfoBean.merchant_type, so setting
         * one leaves the other unchanged.
         */
        public String getMerchantType() {
            return merchantType;
        }

        public List<QuotaListBean> getQuotaList() {
            return quotaList;
        }

        public List<RateListBean> getRateList() {
            return rateList;
        }

        public String getRemark() {
            return remark;
        }

        public void setCommitment(CommitmentBean commitment) {
            this.commitment = commitment;
        }

        public void setFialCause(String fialCause) {
            this.fialCause = fialCause;
        }

        /**
         * Accepts a list of any element type, so nothing here checks what the elements are.
         */
        public void setIdList(List<?> idList) {
            this.idList = idList;
        }

        public void setItemPhoto(List<ItemPhotoBean> itemPhoto) {
            this.itemPhoto = itemPhoto;
        }

        public void setItemPrayer(List<ItemPrayerBean> itemPrayer) {
            this.itemPrayer = itemPrayer;
        }

        public void setManagement(List<ManagementBean> management) {
            this.management = management;
        }

        public void setMerInfo(MerInfoBean merInfo) {
            this.merInfo = merInfo;
        }

        public void setMerchantType(String merchantType) {
            this.merchantType = merchantType;
        }

        public void setQuotaList(List<QuotaListBean> quotaList) {
            this.quotaList = quotaList;
        }

        public void setRateList(List<RateListBean> rateList) {
            this.rateList = rateList;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * No initializer, so this and merInfo stay null when no commitment or merchant data is
         * set.
         */
        private CommitmentBean commitment;
        /**
         * Defaults to "", so an empty string rather than null means no value was supplied.
         */
        private String fialCause = "";
        private List<?> idList;

        private List<ItemPhotoBean> itemPhoto;

        private List<ItemPrayerBean> itemPrayer;

        private List<ManagementBean> management;

        private MerInfoBean merInfo;

        private String merchantType = "";
        private String remark = "";

        private List<QuotaListBean> quotaList;
        private List<RateListBean> rateList;

        /**
         * One rate row whose String fields all start as "". Seven of its nine fields have a getter
         * and setter; offline_settle_status and single_num_amount have neither, so only code that
         * works on the fields directly can read or write those two.
         */
        public static class RateListBean implements Serializable {


            public String getCard_type() {
                return card_type;
            }

            public String getHolidays_mark() {
                return holidays_mark;
            }

            /**
             * The rate is text and defaults to ""; parsing it as a number throws
             * NumberFormatException until a value is set.
             */
            public String getRate() {
                return rate;
            }

            public String getRate_type() {
                return rate_type;
            }

            public String getService_id() {
                return service_id;
            }

            public String getService_name() {
                return service_name;
            }

            public String getService_type() {
                return service_type;
            }

            public void setCard_type(String card_type) {
                this.card_type = card_type;
            }

            public void setHolidays_mark(String holidays_mark) {
                this.holidays_mark = holidays_mark;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public void setRate_type(String rate_type) {
                this.rate_type = rate_type;
            }

            public void setService_id(String service_id) {
                this.service_id = service_id;
            }

            public void setService_name(String service_name) {
                this.service_name = service_name;
            }

            public void setService_type(String service_type) {
                this.service_type = service_type;
            }

            /**
             * service_id :
             * service_name : 信用卡
             * rate_type :
             * offline_settle_status :
             * service_type :
             * card_type :
             * holidays_mark :
             * rate :
             * single_num_amount :
             */

            private String service_id = "";
            private String service_name = "";
            private String rate_type = "";
            private String offline_settle_status = "";
            private String service_type = "";
            private String card_type = "";
            private String holidays_mark = "";
            private String rate = "";
            private String single_num_amount = "";
        }

        /**
         * One quota row whose seventeen String fields all start as "". The limits are kept twice,
         * as snake_case single_day_amount and single_count_amount and as camelCase singleDayAmount
         * and singleCountAmount; these are independent fields, so setting one pair leaves the
         * other unchanged.
         */
        public static class QuotaListBean implements Serializable {
            public String getAgent_no() {
                return agent_no;
            }

            public String getCard_type() {
                return card_type;
            }

            public String getCheck_status() {
                return check_status;
            }

            public String getHolidays_mark() {
                return holidays_mark;
            }

            public String getId() {
                return id;
            }

            public String getIs_global() {
                return is_global;
            }

            public String getLock_status() {
                return lock_status;
            }

            /**
             * A stage value kept as text ("A" in the field comment); compare it with equals. It is
             * not linked to MerInfoBean.risk_quota_stage.
             */
            public String getRiskQuotaStage() {
                return riskQuotaStage;
            }

            public String getService_id() {
                return service_id;
            }

            public String getService_name() {
                return service_name;
            }

            /**
             * In the field comment this holds display text with a currency sign, for example
             * "￥50.00"; turning it into a number means removing the sign first, since new
             * BigDecimal("￥50.00") throws.
             */
            public String getSingleCountAmount() {
                return singleCountAmount;
            }

            /**
             * The camelCase day limit, shown as "￥100.00" in the field comment; independent of
             * single_day_amount.
             */
            public String getSingleDayAmount() {
                return singleDayAmount;
            }

            /**
             * Returns the snake_case field, which is empty in the field comment while the
             * camelCase counterpart holds the formatted amount, so a caller has to pick which of
             * the two fields to read.
             */
            public String getSingle_count_amount() {
                return single_count_amount;
            }

            public String getSingle_day_amount() {
                return single_day_amount;
            }

            public String getSingle_daycard_amount() {
                return single_daycard_amount;
            }

            /**
             * A count held as text, empty by default; convert before doing arithmetic.
             */
            public String getSingle_daycard_count() {
                return single_daycard_count;
            }

            public String getSingle_min_amount() {
                return single_min_amount;
            }

            public void setAgent_no(String agent_no) {
                this.agent_no = agent_no;
            }

            public void setCard_type(String card_type) {
                this.card_type = card_type;
            }

            public void setCheck_status(String check_status) {
                this.check_status = check_status;
            }

            public void setHolidays_mark(String holidays_mark) {
                this.holidays_mark = holidays_mark;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_global(String is_global) {
                this.is_global = is_global;
            }

            public void setLock_status(String lock_status) {
                this.lock_status = lock_status;
            }

            public void setRiskQuotaStage(String riskQuotaStage) {
                this.riskQuotaStage = riskQuotaStage;
            }

            public void setService_id(String service_id) {
                this.service_id = service_id;
            }

            public void setService_name(String service_name) {
                this.service_name = service_name;
            }

            public void setSingleCountAmount(String singleCountAmount) {
                this.singleCountAmount = singleCountAmount;
            }

            public void setSingleDayAmount(String singleDayAmount) {
                this.singleDayAmount = singleDayAmount;
            }

            public void setSingle_count_amount(String single_count_amount) {
                this.single_count_amount = single_count_amount;
            }

            public void setSingle_day_amount(String single_day_amount) {
                this.single_day_amount = single_day_amount;
            }

            public void setSingle_daycard_amount(String single_daycard_amount) {
                this.single_daycard_amount = single_daycard_amount;
            }

            public void setSingle_daycard_count(String single_daycard_count) {
                this.single_daycard_count = single_daycard_count;
            }

            public void setSingle_min_amount(String single_min_amount) {
                this.single_min_amount = single_min_amount;
            }

            /**
             * id :
             * service_id : HAIER_JFTXFDGKFQGZPT
             * card_type :
             * agent_no :
             * holidays_mark :
             * single_day_amount :
             * single_count_amount :
             * single_daycard_amount :
             * single_daycard_count :
             * check_status :
             * lock_status :
             * is_global :
             * single_min_amount :
             * service_name : 收款宝
             * riskQuotaStage : A
             * singleDayAmount : ￥100.00
             * singleCountAmount : ￥50.00
             */

            private String id = "";
            private String service_id = "";
            private String agent_no = "";
            private String single_day_amount = "";
            private String single_count_amount = "";
            private String single_daycard_amount = "";
            private String single_daycard_count = "";
            private String check_status = "";
            private String lock_status = "";
            private String is_global = "";
            private String single_min_amount = "";
            private String service_name = "";
            private String card_type = "";
            private String holidays_mark = "";
            private String singleCountAmount = "";
            private String singleDayAmount = "";
            private String riskQuotaStage = "";
        }

        /**
         * One management item whose seven String fields start as "" and whose isUpdate flag starts
         * false. content and newContent are separate fields, so writing newContent leaves content
         * unchanged and both values stay available.
         */
        public static class ManagementBean implements Serializable {

            public String getContent() {
                return content;
            }

            public String getItem_name() {
                return item_name;
            }

            public String getMri_id() {
                return mri_id;
            }

            public String getNewContent() {
                return newContent;
            }

            public String getStatus() {
                return status;
            }

            public String getSys_name() {
                return sys_name;
            }

            public String getSys_value() {
                return sys_value;
            }

            /**
             * The getter is isUpdate() and the setter setUpdate(boolean), following JavaBeans
             * boolean naming, so bean introspection reports a property named update while the
             * field itself is named isUpdate; a mapper that reads fields and one that reads
             * accessors will therefore look for different keys.
             */
            public boolean isUpdate() {
                return isUpdate;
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

            public void setNewContent(String newContent) {
                this.newContent = newContent;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSys_name(String sys_name) {
                this.sys_name = sys_name;
            }

            public void setSys_value(String sys_value) {
                this.sys_value = sys_value;
            }

            /**
             * Writes the isUpdate field; no this prefix is needed because the parameter name
             * update differs from the field name.
             */
            public void setUpdate(boolean update) {
                isUpdate = update;
            }

            /**
             * item_name :
             * sys_name :
             * content :
             * newContent :
             * status :
             * mri_id :
             * sys_value :
             */

            private String content = "";
            private String newContent = "";
            private String item_name = "";
            private String mri_id = "";
            private String status = "";
            private String sys_name = "";
            private String sys_value = "";

            /**
             * Set to false explicitly, which matches the default every boolean field has in Java.
             */
            private boolean isUpdate = false;
        }

        /**
         * One text item with content, newContent and subContent, a photo and a remark, all as
         * Strings starting at "", and an isUpdate flag starting false. Its accessor naming for
         * isUpdate matches ManagementBean's, so the same property-versus-field naming applies.
         */
        public static class ItemPrayerBean implements Serializable {

            public String getContent() {
                return content;
            }

            public String getItem_name() {
                return item_name;
            }

            public String getMri_id() {
                return mri_id;
            }

            /**
             * newContent is kept apart from content, so reading one never returns the other.
             */
            public String getNewContent() {
                return newContent;
            }

            public String getPhoto() {
                return photo;
            }

            public String getRemark() {
                return remark;
            }

            public String getStatus() {
                return status;
            }

            public String getSubContent() {
                return subContent;
            }

            /**
             * Introspection sees this as property update, while the field is named isUpdate, the
             * same as in ManagementBean.
             */
            public boolean isUpdate() {
                return isUpdate;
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

            public void setNewContent(String newContent) {
                this.newContent = newContent;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSubContent(String subContent) {
                this.subContent = subContent;
            }

            public void setUpdate(boolean update) {
                isUpdate = update;
            }

            /**
             * item_name :
             * content :
             * newContent :
             * mri_id :
             * status :
             * remark :
             * photo :
             * subContent :
             */

            private String mri_id = "";
            private String content = "";
            private String newContent = "";

            private String status = "";
            private String item_name = "";
            private String remark = "";
            private String photo = "";
            private String subContent = "";

            private boolean isUpdate = false;
        }

        /**
         * One photo item. example_photo is an int that starts at 0, and the other eleven fields
         * are Strings that start as "", so an item that was never filled returns empty strings
         * rather than null.
         */
        public static class ItemPhotoBean implements Serializable {

            /**
             * Returns the stored string unchanged; because the class is Serializable, this string
             * goes along whenever the object is serialized.
             */
            public String getBase64Btmap() {
                return base64Btmap;
            }

            public String getContent() {
                return content;
            }

            /**
             * A primitive int, so an unset value and an explicit 0 both read as 0.
             */
            public int getExample_photo() {
                return example_photo;
            }

            public String getFilaPath() {
                return filaPath;
            }

            public String getFileName() {
                return fileName;
            }

            public String getItem_name() {
                return item_name;
            }

            public String getMri_id() {
                return mri_id;
            }

            /**
             * Defaults to "", like the other strings in this class; test for empty before using
             * it.
             */
            public String getOcrBankNo() {
                return ocrBankNo;
            }

            public String getPhoto() {
                return photo;
            }

            public String getRemark() {
                return remark;
            }

            public String getService_picName() {
                return service_picName;
            }

            public String getStatus() {
                return status;
            }

            public void setBase64Btmap(String base64Btmap) {
                this.base64Btmap = base64Btmap;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setExample_photo(int example_photo) {
                this.example_photo = example_photo;
            }

            public void setFilaPath(String filaPath) {
                this.filaPath = filaPath;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public void setMri_id(String mri_id) {
                this.mri_id = mri_id;
            }

            public void setOcrBankNo(String ocrBankNo) {
                this.ocrBankNo = ocrBankNo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setService_picName(String service_picName) {
                this.service_picName = service_picName;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * example_photo : 0
             * mri_id :
             * status :
             * item_name :
             * photo :
             * remark :
             * content :
             */

            private int example_photo = 0;
            private String mri_id = "";
            private String status = "";
            private String item_name = "";
            private String photo = "";
            private String remark = "";
            private String content = "";
            private String base64Btmap = "";
            private String filaPath = "";
            private String service_picName = "";
            private String ocrBankNo = "";
            private String fileName = "";
        }

        /**
         * Merchant, location and account data for one merchant. All of its String fields start as
         * "" except lawyerSettleType and accountType, which start as null, so those two need a
         * null check before String methods such as equals are called on them.
         */
        public static class MerInfoBean implements Serializable {

            /**
             * Can return null when unset, unlike most getters in this class.
             */
            public String getAccountType() {
                return accountType;
            }

            public String getAccount_name() {
                return account_name;
            }

            public String getAccount_no() {
                return account_no;
            }

            public String getAgent_no() {
                return agent_no;
            }

            public String getBankName() {
                return bankName;
            }

            public String getBusiness_type() {
                return business_type;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getId_card_no() {
                return id_card_no;
            }

            public String getIndustry_type() {
                return industry_type;
            }

            public String getLawyer() {
                return lawyer;
            }

            /**
             * Also null when unset, because its field has no initializer.
             */
            public String getLawyerSettleType() {
                return lawyerSettleType;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public String getMerchant_no() {
                return merchant_no;
            }

            public String getMerchant_type() {
                return merchant_type;
            }

            public String getMobilephone() {
                return mobilephone;
            }

            public String getOne_agent_no() {
                return one_agent_no;
            }

            public String getProvince() {
                return province;
            }

            /**
             * Text with a "" default; the field comment shows "0", so compare it as a string
             * rather than assuming a number is present.
             */
            public String getRecommended_source() {
                return recommended_source;
            }

            /**
             * A separate field from QuotaListBean.riskQuotaStage; the two are not kept in step.
             */
            public String getRisk_quota_stage() {
                return risk_quota_stage;
            }

            public String getSn() {
                return sn;
            }

            public String getTeam_id() {
                return team_id;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public void setAccount_name(String account_name) {
                this.account_name = account_name;
            }

            public void setAccount_no(String account_no) {
                this.account_no = account_no;
            }

            public void setAgent_no(String agent_no) {
                this.agent_no = agent_no;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public void setBusiness_type(String business_type) {
                this.business_type = business_type;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public void setId_card_no(String id_card_no) {
                this.id_card_no = id_card_no;
            }

            public void setIndustry_type(String industry_type) {
                this.industry_type = industry_type;
            }

            public void setLawyer(String lawyer) {
                this.lawyer = lawyer;
            }

            public void setLawyerSettleType(String lawyerSettleType) {
                this.lawyerSettleType = lawyerSettleType;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public void setMerchant_no(String merchant_no) {
                this.merchant_no = merchant_no;
            }

            public void setMerchant_type(String merchant_type) {
                this.merchant_type = merchant_type;
            }

            public void setMobilephone(String mobilephone) {
                this.mobilephone = mobilephone;
            }

            public void setOne_agent_no(String one_agent_no) {
                this.one_agent_no = one_agent_no;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setRecommended_source(String recommended_source) {
                this.recommended_source = recommended_source;
            }

            public void setRisk_quota_stage(String risk_quota_stage) {
                this.risk_quota_stage = risk_quota_stage;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setTeam_id(String team_id) {
                this.team_id = team_id;
            }

            /**
             * province :
             * city :
             * district :
             * merchant_name :
             * merchant_no :
             * business_type :
             * industry_type :
             * lawyer :
             * lawyerSettleType :
             * agent_no :
             * one_agent_no :
             * mobilephone :
             * team_id :
             * recommended_source : 0
             * merchant_type :
             * risk_quota_stage :
             * account_name :
             * account_no :
             * id_card_no :
             * sn :
             * accountType :
             * bankName :
             */

            private String province = "";
            private String city = "";
            private String district = "";
            private String merchant_name = "";
            private String merchant_no = "";
            private String business_type = "";
            private String industry_type = "";
            private String lawyer = "";
            /**
             * No initializer, so it stays null rather than "" when nothing sets it.
             */
            private String lawyerSettleType;
            private String agent_no = "";
            private String one_agent_no = "";
            private String mobilephone = "";
            private String team_id = "";
            private String recommended_source = "";
            private String merchant_type = "";
            private String risk_quota_stage = "";
            private String account_name = "";
            private String account_no = "";
            private String id_card_no = "";
            private String sn = "";
            /**
             * No initializer either, so it is null when unset.
             */
            private String accountType;
            private String bankName = "";
        }

        /**
         * Four String fields with no initializers, so all of them are null until set, unlike most
         * other beans here; callers comparing them with "" must handle null first.
         */
        public static class CommitmentBean implements Serializable {

            /**
             * Returns null when unset; an amount in text form that has to be parsed before
             * arithmetic.
             */
            public String getActAmount() {
                return actAmount;
            }

            public String getContent() {
                return content;
            }

            public String getSignature() {
                return signature;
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

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * content :
             * signature :
             * title :
             * actAmount :
             */

            private String content;
            private String signature;
            private String title;
            private String actAmount;
        }
    }
}
