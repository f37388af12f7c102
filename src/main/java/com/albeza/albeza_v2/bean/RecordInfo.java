/*
 * Holds a list of transaction records grouped by day: a header with a success flag and error
 * texts, then per-day entries with a date, BigDecimal totals, a settlement method and a list of
 * item records. Callers fill it through the setters and read it through the getters, and no method
 * computes or checks anything. Lists and BigDecimal values are stored and returned by reference,
 * so a list changed through a getter changes this object. BigDecimal fields are null until set, so
 * callers must check for null before any arithmetic.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the fields; changing them makes
 * earlier serialized objects fail to deserialize.
 */
public class RecordInfo implements Serializable {
    private HeaderBean header;
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public static class HeaderBean implements Serializable {


        /**
         * Defaults to false, so a header whose flag was never set reads as a failure.
         */
        private boolean succeed;
        private String error;
        private String errMsg;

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

    public static class BodyBean implements Serializable {
        private String trans_date;
        /**
         * BigDecimal keeps decimal amounts exact, but equals also compares scale: 1.0 and 1.00 are
         * not equal under equals, while compareTo returns 0 for them. Use compareTo when checking
         * amounts.
         */
        private BigDecimal money;
        private List<ListCountBean> listCount;
        /**
         * Set independently of money; nothing here ties one total to the other or to the item
         * amounts.
         */
        private BigDecimal t0Money;
        /**
         * Stored at day level and again on each item; the two are never synchronized.
         */
        private String settlement_method;

        public String getTrans_date() {
            return trans_date;
        }

        public List<ListCountBean> getListCount() {
            return listCount;
        }

        public BigDecimal getMoney() {
            return money;
        }

        public BigDecimal getT0Money() {
            return t0Money;
        }

        public String getSettlement_method() {
            return settlement_method;
        }

        public void setListCount(List<ListCountBean> listCount) {
            this.listCount = listCount;
        }

        public void setMoney(BigDecimal money) {
            this.money = money;
        }

        public void setTrans_date(String trans_date) {
            this.trans_date = trans_date;
        }

        public void setT0Money(BigDecimal t0Money) {
            this.t0Money = t0Money;
        }

        public void setSettlement_method(String settlement_method) {
            this.settlement_method = settlement_method;
        }

        public static class ListCountBean implements Serializable {
            private String acq_enname;
            /**
             * Starts as "" rather than null, so getId gives "" until set.
             */
            private String id = "";
            private String order_no;
            /**
             * A long defaulting to 0 when unset; its unit is not fixed by this code.
             */
            private long trans_time;
            /**
             * Null until set, unlike the primitive fields, so a missing amount shows up as null
             * rather than as zero.
             */
            private BigDecimal trans_amount;
            private String pay_method;
            private String settlement_method;
            private int settle_status;
            private String settle_status_n;
            /**
             * An int here that defaults to 0, so an unset value reads the same as an explicit 0.
             */
            private int isZJX;
            /**
             * An int in this type, while RecordDetailInfo keeps order_type as a String.
             */
            private int order_type;
            private String smallSign;
            private String vasStatus;
            /**
             * Both marketingAccount and remark start as "" rather than null.
             */
            private String marketingAccount = "";
            private String remark = "";

            public String getAcq_enname() {
                return acq_enname;
            }

            public String getId() {
                return id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public long getTrans_time() {
                return trans_time;
            }

            public BigDecimal getTrans_amount() {
                return trans_amount;
            }

            public String getPay_method() {
                return pay_method;
            }

            public String getSettlement_method() {
                return settlement_method;
            }

            public int getSettle_status() {
                return settle_status;
            }

            public String getSettle_status_n() {
                return settle_status_n;
            }

            public int getIsZJX() {
                return isZJX;
            }

            public int getOrder_type() {
                return order_type;
            }

            public String getSmallSign() {
                return smallSign;
            }

            public String getVasStatus() {
                return vasStatus;
            }

            public void setAcq_enname(String acq_enname) {
                this.acq_enname = acq_enname;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public void setTrans_time(long trans_time) {
                this.trans_time = trans_time;
            }

            public void setTrans_amount(BigDecimal trans_amount) {
                this.trans_amount = trans_amount;
            }

            public void setPay_method(String pay_method) {
                this.pay_method = pay_method;
            }

            public void setSettlement_method(String settlement_method) {
                this.settlement_method = settlement_method;
            }

            public void setSettle_status(int settle_status) {
                this.settle_status = settle_status;
            }

            public void setSettle_status_n(String settle_status_n) {
                this.settle_status_n = settle_status_n;
            }

            public void setIsZJX(int isZJX) {
                this.isZJX = isZJX;
            }

            public void setOrder_type(int order_type) {
                this.order_type = order_type;
            }

            public void setSmallSign(String smallSign) {
                this.smallSign = smallSign;
            }

            public void setVasStatus(String vasStatus) {
                this.vasStatus = vasStatus;
            }

            public String getMarketingAccount() {
                return marketingAccount;
            }

            public void setMarketingAccount(String marketingAccount) {
                this.marketingAccount = marketingAccount;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            @Override
            public String toString() {
                // Builds the text by plain concatenation, with strings in single quotes and
                // numbers, id and trans_amount unquoted. A null trans_amount prints as null, and
                // the default empty id prints as "id=,". marketingAccount and remark are not
                // included.
                return "ListCountBean{" +
                        "acq_enname='" + acq_enname + '\'' +
                        ", id=" + id +
                        ", order_no='" + order_no + '\'' +
                        ", trans_time=" + trans_time +
                        ", trans_amount=" + trans_amount +
                        ", pay_method='" + pay_method + '\'' +
                        ", settlement_method='" + settlement_method + '\'' +
                        ", settle_status=" + settle_status +
                        ", isZJX=" + isZJX +
                        ", order_type=" + order_type +
                        ", settle_status_n='" + settle_status_n + '\'' +
                        ", vasStatus='" + vasStatus + '\'' +
                        ", smallSign='" + smallSign + '\'' +
                        '}';
            }
        }
    }
}
