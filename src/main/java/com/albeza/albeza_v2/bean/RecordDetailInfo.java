/*
 * Holds the detail of one transaction record as a single body object under the JsonHeader type.
 * The body is a flat set of acquirer, merchant, device, payment, settlement, fee and time fields,
 * each with a getter and setter and nothing else. No method derives one field from another or
 * checks consistency, so pairs such as a code and its _n text counterpart can disagree if filled
 * from different sources. Amounts are split between double fields and String fields, so callers
 * must know which kind they are reading before doing arithmetic.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Serializable needs every non-transient field to be serializable too, which is why BodyEntity
 * also implements it.
 */
public class RecordDetailInfo extends JsonHeader implements Serializable {

    /**
     * Null until setBody is called, so readers must check it before reaching any field.
     */
    private BodyEntity body;

    public BodyEntity getBody() {
        return body;
    }

    public void setBody(BodyEntity body) {
        this.body = body;
    }

    /**
     * Static nested type, so it can be created and serialized without an outer RecordDetailInfo
     * instance.
     */
    public static class BodyEntity implements Serializable {

        /**
         * Every acq_ field is a String stored exactly as given; no format or length is checked.
         */
        private String account_no;
        private String acq_auth_no;
        private String acq_batch_no;
        private String acq_enname;
        private String acq_merchant_name;
        private String acq_merchant_no;
        private String acq_reference_no;
        private String acq_serial_no;
        private String acq_terminal_no;
        /**
         * The double fee and amount fields default to 0.0, so an unset fee cannot be told apart
         * from a zero fee.
         */
        private double actual_fee;
        private String bank_name;
        private String device_sn;
        private double deduction_fee;
        /**
         * A primitive int, so an unset id reads as 0 rather than null.
         */
        private int id;
        private double merchant_fee;
        private String merchant_name;
        private String merchant_no;
        private String nonce_str;
        private String order_no;
        private String pay_method;
        private String pay_method_n;
        /**
         * The int status and the settle_status_n string are set independently; nothing keeps them
         * matched.
         */
        private int settle_status;
        private String settle_status_n;
        private String settlement_method;
        private String sign_img;
        /**
         * A double, so sums of several amounts can carry binary rounding, e.g. 0.1 plus 0.2 gives
         * 0.30000000000000004 in double arithmetic.
         */
        private double trans_amount;
        private String trans_status_n;
        /**
         * A long that stays 0 until set; its unit is not fixed by this code.
         */
        private long trans_time;
        private String trans_type;
        private String trans_type_n;
        private double verification_fee;
        /**
         * A primitive int, defaulting to 0 when unset.
         */
        private int tisId;
        /**
         * Starts as the empty string, so getOrder_type returns "" rather than null until a setter
         * call changes it.
         */
        private String order_type = "";
        private String bp_name;
        /**
         * These three amounts are Strings, unlike the double fees above; arithmetic needs parsing
         * first, and new BigDecimal throws NumberFormatException on "" or any non-numeric text and
         * NullPointerException on null.
         */
        private String merchant_price;
        private String deduction_mer_fee;
        private String mer_actual_fee;
        /**
         * Both isGive and special are kept as Strings with no fixed set of values enforced here.
         */
        private String isGive;
        private String special;
        private String unionpay_mer_no;
        /**
         * A String like the other text amounts, so it needs parsing before any calculation.
         */
        private String vasFee;
        /**
         * A String here, while the list item in RecordInfo holds a field of the same name as an
         * int; code moving values between the two must convert.
         */
        private String isZJX;
        private String bx_type;
        private String n_prm;

        /**
         * Each getter returns its field directly, with no defaulting or formatting applied.
         */
        public String getAccount_no() {
            return account_no;
        }

        public String getAcq_auth_no() {
            return acq_auth_no;
        }

        public String getAcq_batch_no() {
            return acq_batch_no;
        }

        public String getAcq_enname() {
            return acq_enname;
        }

        public String getAcq_merchant_name() {
            return acq_merchant_name;
        }

        public String getAcq_merchant_no() {
            return acq_merchant_no;
        }

        public String getAcq_reference_no() {
            return acq_reference_no;
        }

        public String getAcq_serial_no() {
            return acq_serial_no;
        }

        public String getAcq_terminal_no() {
            return acq_terminal_no;
        }

        public double getActual_fee() {
            return actual_fee;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getDevice_sn() {
            return device_sn;
        }

        public double getDeduction_fee() {
            return deduction_fee;
        }

        public int getId() {
            return id;
        }

        public double getMerchant_fee() {
            return merchant_fee;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getMerchant_no() {
            return merchant_no;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getPay_method() {
            return pay_method;
        }

        public String getPay_method_n() {
            return pay_method_n;
        }

        public int getSettle_status() {
            return settle_status;
        }

        public String getSettle_status_n() {
            return settle_status_n;
        }

        public String getSettlement_method() {
            return settlement_method;
        }

        public String getSign_img() {
            return sign_img;
        }

        public double getTrans_amount() {
            return trans_amount;
        }

        public String getTrans_status_n() {
            return trans_status_n;
        }

        public long getTrans_time() {
            return trans_time;
        }

        public String getTrans_type() {
            return trans_type;
        }

        public String getTrans_type_n() {
            return trans_type_n;
        }

        public double getVerification_fee() {
            return verification_fee;
        }

        public String getIsGive() {
            return isGive;
        }

        public String getSpecial() {
            return special;
        }

        public String getBp_name() {
            return bp_name;
        }

        public String getDeduction_mer_fee() {
            return deduction_mer_fee;
        }

        public String getMer_actual_fee() {
            return mer_actual_fee;
        }

        public String getMerchant_price() {
            return merchant_price;
        }

        public int getTisId() {
            return tisId;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getUnionpay_mer_no() {
            return unionpay_mer_no;
        }

        /**
         * Setters store the argument as given; passing null clears a field, including the ones
         * that start as "".
         */
        public void setUnionpay_mer_no(String unionpay_mer_no) {
            this.unionpay_mer_no = unionpay_mer_no;
        }

        public void setAccount_no(String account_no) {
            this.account_no = account_no;
        }

        public void setAcq_auth_no(String acq_auth_no) {
            this.acq_auth_no = acq_auth_no;
        }

        public void setAcq_batch_no(String acq_batch_no) {
            this.acq_batch_no = acq_batch_no;
        }

        public void setAcq_enname(String acq_enname) {
            this.acq_enname = acq_enname;
        }

        public void setAcq_merchant_name(String acq_merchant_name) {
            this.acq_merchant_name = acq_merchant_name;
        }

        public void setAcq_merchant_no(String acq_merchant_no) {
            this.acq_merchant_no = acq_merchant_no;
        }

        public void setAcq_reference_no(String acq_reference_no) {
            this.acq_reference_no = acq_reference_no;
        }

        public void setAcq_serial_no(String acq_serial_no) {
            this.acq_serial_no = acq_serial_no;
        }

        public void setAcq_terminal_no(String acq_terminal_no) {
            this.acq_terminal_no = acq_terminal_no;
        }

        public void setActual_fee(double actual_fee) {
            this.actual_fee = actual_fee;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setDevice_sn(String device_sn) {
            this.device_sn = device_sn;
        }

        public void setDeduction_fee(double deduction_fee) {
            this.deduction_fee = deduction_fee;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMerchant_fee(double merchant_fee) {
            this.merchant_fee = merchant_fee;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public void setMerchant_no(String merchant_no) {
            this.merchant_no = merchant_no;
        }

        public void setNonce_str(String nonce_str) {
            this.nonce_str = nonce_str;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public void setPay_method_n(String pay_method_n) {
            this.pay_method_n = pay_method_n;
        }

        public void setSettle_status(int settle_status) {
            this.settle_status = settle_status;
        }

        public void setSettle_status_n(String settle_status_n) {
            this.settle_status_n = settle_status_n;
        }

        public void setSettlement_method(String settlement_method) {
            this.settlement_method = settlement_method;
        }

        public void setSign_img(String sign_img) {
            this.sign_img = sign_img;
        }

        public void setTrans_amount(double trans_amount) {
            this.trans_amount = trans_amount;
        }

        public void setTrans_status_n(String trans_status_n) {
            this.trans_status_n = trans_status_n;
        }

        public void setTrans_time(long trans_time) {
            this.trans_time = trans_time;
        }

        public void setTrans_type(String trans_type) {
            this.trans_type = trans_type;
        }

        public void setTrans_type_n(String trans_type_n) {
            this.trans_type_n = trans_type_n;
        }

        public void setVerification_fee(double verification_fee) {
            this.verification_fee = verification_fee;
        }

        public void setIsGive(String isGive) {
            this.isGive = isGive;
        }

        public void setBp_name(String bp_name) {
            this.bp_name = bp_name;
        }

        public void setDeduction_mer_fee(String deduction_mer_fee) {
            this.deduction_mer_fee = deduction_mer_fee;
        }

        public void setMer_actual_fee(String mer_actual_fee) {
            this.mer_actual_fee = mer_actual_fee;
        }

        public void setSpecial(String special) {
            this.special = special;
        }

        public void setMerchant_price(String merchant_price) {
            this.merchant_price = merchant_price;
        }

        public void setTisId(int tisId) {
            this.tisId = tisId;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getVasFee() {
            return vasFee;
        }

        public void setVasFee(String vasFee) {
            this.vasFee = vasFee;
        }

        public String getIsZJX() {
            return isZJX;
        }

        public void setIsZJX(String isZJX) {
            this.isZJX = isZJX;
        }

        public String getBx_type() {
            return bx_type;
        }

        public void setBx_type(String bx_type) {
            this.bx_type = bx_type;
        }

        public String getN_prm() {
            return n_prm;
        }

        public void setN_prm(String n_prm) {
            this.n_prm = n_prm;
        }

        /**
         * Prints fields by plain concatenation in an order of its own, starting with tisId and id
         * rather than following the declarations. Numbers print unquoted and strings in single
         * quotes, with null strings shown as 'null'. For example, a fresh entity begins
         * "BodyEntity{tisId=0, id=0, order_no='null', trans_time=0, trans_amount=0.0, ...". isGive
         * and order_type do not appear in the output.
         */
        @Override
        public String toString() {
            return "BodyEntity{" +
                    "tisId=" + tisId +
                    ", id=" + id +
                    ", order_no='" + order_no + '\'' +
                    ", trans_time=" + trans_time +
                    ", trans_amount=" + trans_amount +
                    ", pay_method='" + pay_method + '\'' +
                    ", settlement_method='" + settlement_method + '\'' +
                    ", settle_status=" + settle_status +
                    ", merchant_fee=" + merchant_fee +
                    ", merchant_name='" + merchant_name + '\'' +
                    ", device_sn='" + device_sn + '\'' +
                    ", settle_status_n='" + settle_status_n + '\'' +
                    ", account_no='" + account_no + '\'' +
                    ", bank_name='" + bank_name + '\'' +
                    ", acq_enname='" + acq_enname + '\'' +
                    ", trans_type='" + trans_type + '\'' +
                    ", trans_status_n='" + trans_status_n + '\'' +
                    ", trans_type_n='" + trans_type_n + '\'' +
                    ", merchant_no='" + merchant_no + '\'' +
                    ", acq_serial_no='" + acq_serial_no + '\'' +
                    ", acq_batch_no='" + acq_batch_no + '\'' +
                    ", acq_reference_no='" + acq_reference_no + '\'' +
                    ", acq_auth_no='" + acq_auth_no + '\'' +
                    ", bp_name='" + bp_name + '\'' +
                    ", nonce_str='" + nonce_str + '\'' +
                    ", sign_img='" + sign_img + '\'' +
                    ", pay_method_n='" + pay_method_n + '\'' +
                    ", verification_fee=" + verification_fee +
                    ", actual_fee=" + actual_fee +
                    ", deduction_fee=" + deduction_fee +
                    ", merchant_price='" + merchant_price + '\'' +
                    ", deduction_mer_fee='" + deduction_mer_fee + '\'' +
                    ", mer_actual_fee='" + mer_actual_fee + '\'' +
                    ", acq_merchant_name='" + acq_merchant_name + '\'' +
                    ", acq_merchant_no='" + acq_merchant_no + '\'' +
                    ", acq_terminal_no='" + acq_terminal_no + '\'' +
                    ", special='" + special + '\'' +
                    ", unionpay_mer_no='" + unionpay_mer_no + '\'' +
                    ", vasFee='" + vasFee + '\'' +
                    ", isZJX='" + isZJX + '\'' +
                    ", bx_type='" + bx_type + '\'' +
                    ", n_prm='" + n_prm + '\'' +
                    '}';
        }
    }
}
