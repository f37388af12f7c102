/*
 * Holds the data of one account transaction. The outer object adds a single body to what it
 * inherits from JsonHeader, and the nested BodyEntity carries amounts, fees, card, merchant, order
 * and settlement fields. Every getter and setter only reads or writes its own field, with no
 * conversion or check, so readers see exactly what a caller or deserializer stored. Money values
 * are mixed: four amounts are doubles, while the merchant rate, settlement fee and verification
 * fee are strings that a caller must parse before doing any arithmetic.
 */
package com.albeza.albeza_v2.bean;

/**
 * 账户详情
 */

public class AccountDetailInfo extends JsonHeader{

    /**
     * Stays null until setBody is called, so any read of a transaction field needs a null check on
     * getBody() first.
     */
    private BodyEntity body;


    public BodyEntity getBody() {
        return body;
    }

    public void setBody(BodyEntity body) {
        this.body = body;
    }

    /**
     * Static nested class, so instances can be created without an outer AccountDetailInfo, for
     * example when a deserializer builds the body on its own.
     */
    public static class BodyEntity {

        /**
         * actual_fee, amount, fee_amount and out_amount are doubles, which cannot hold most
         * decimal cents exactly: 0.1 + 0.2 gives 0.30000000000000004. Displayed sums should
         * therefore be rounded, or built with BigDecimal.valueOf, rather than printed raw.
         */
        private double actual_fee;          //结算实际收益
        private double amount;              //交易金额
        private String bank_name;           //银行名称（开户行）
        /**
         * Stored and returned exactly as given; this class fixes no time unit or zone, and the
         * value is 0 when it was never set.
         */
        private long create_time;           //交易时间
        private double fee_amount;          //交易手续费
        /**
         * Primitive int, so an unset id reads as 0 and cannot be told apart from a real id of 0.
         */
        private int id;
        private String in_acc_no;           //卡号
        private String merchant_name;       //商户名称
        private String merchant_no;         //商户编码
        /**
         * Unlike the double amount fields, merchant_price, settle_fee and verification_fee are
         * strings and may be null, so parse them with a guard before comparing or adding.
         */
        private String merchant_price;      //商户费率
        private String order_no;            //订单号
        private double out_amount;          //结算金额
        private String pay_method_n;        //支付方式（微信/支付宝/银联）
        private String settle_fee;          //结算手续费
        /**
         * settle_status (code) and settle_status1 (text) are set separately, and nothing here
         * keeps the pair consistent when only one of them is changed.
         */
        private String settle_status;       //结算状态 编码
        private String settle_status1;      //结算状态 文字
        /**
         * settle_type and settle_type_n are likewise an independent code/text pair with no link
         * enforced between them.
         */
        private String settle_type;         //结算类型（T1/DM）
        private String settle_type_n;       //结算类型  文字
        private String verification_fee;    //工本费

        public double getActual_fee() {
            return actual_fee;
        }

        public double getAmount() {
            return amount;
        }

        public String getBank_name() {
            return bank_name;
        }

        public long getCreate_time() {
            return create_time;
        }

        public double getFee_amount() {
            return fee_amount;
        }

        public int getId() {
            return id;
        }

        public String getIn_acc_no() {
            return in_acc_no;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getMerchant_no() {
            return merchant_no;
        }

        public String getMerchant_price() {
            return merchant_price;
        }

        public String getOrder_no() {
            return order_no;
        }

        public double getOut_amount() {
            return out_amount;
        }

        public String getPay_method_n() {
            return pay_method_n;
        }

        public String getSettle_fee() {
            return settle_fee;
        }

        public String getSettle_status() {
            return settle_status;
        }

        public String getSettle_status1() {
            return settle_status1;
        }

        public String getSettle_type() {
            return settle_type;
        }

        public String getSettle_type_n() {
            return settle_type_n;
        }

        public String getVerification_fee() {
            return verification_fee;
        }

        public void setActual_fee(double actual_fee) {
            this.actual_fee = actual_fee;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setFee_amount(double fee_amount) {
            this.fee_amount = fee_amount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIn_acc_no(String in_acc_no) {
            this.in_acc_no = in_acc_no;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public void setMerchant_no(String merchant_no) {
            this.merchant_no = merchant_no;
        }

        public void setMerchant_price(String merchant_price) {
            this.merchant_price = merchant_price;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setOut_amount(double out_amount) {
            this.out_amount = out_amount;
        }

        public void setPay_method_n(String pay_method_n) {
            this.pay_method_n = pay_method_n;
        }

        public void setSettle_fee(String settle_fee) {
            this.settle_fee = settle_fee;
        }

        public void setSettle_status(String settle_status) {
            this.settle_status = settle_status;
        }

        public void setSettle_status1(String settle_status1) {
            this.settle_status1 = settle_status1;
        }

        public void setSettle_type(String settle_type) {
            this.settle_type = settle_type;
        }

        public void setSettle_type_n(String settle_type_n) {
            this.settle_type_n = settle_type_n;
        }

        public void setVerification_fee(String verification_fee) {
            this.verification_fee = verification_fee;
        }
    }
}
