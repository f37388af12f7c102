/*
 * Holds a settlement query result as plain mutable fields: a header with a success flag and error
 * texts, and a list of per-day entries, each with a date string, a double total and a list of item
 * records. Callers fill it through the setters and read it back through the getters. No method
 * checks, converts or computes anything, so every rule about the values lies with whoever fills
 * the object. Lists are stored and returned by reference, so changes made to a list obtained from
 * a getter show up inside this object.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type also implements Serializable, which Java serialization needs for the header
 * and for each list element. No serialVersionUID is declared, so the runtime derives one from the
 * class structure; adding, removing or retyping a field changes that value, and objects serialized
 * before such a change then fail to deserialize.
 */
public class QuerySettleInfo implements Serializable {

    private HeaderBean header;
    /**
     * Null until setBody is called; an empty list and a missing list are different states that
     * callers must both handle.
     */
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
         * A primitive boolean defaults to false, so a header whose flag was never set reads as a
         * failure.
         */
        private boolean succeed;   // 是否成功
        private String error;
        private String errMsg;    // 错误信息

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
         * Defaults to 0.0 when never set, so a missing total and a real zero total look the same
         * to callers.
         */
        private double money;
        private List<ListCountBean> listCount;

        public List<ListCountBean> getListCount() {
            return listCount;
        }

        public double getMoney() {
            return money;
        }

        public String getTrans_date() {
            return trans_date;
        }

        public void setListCount(List<ListCountBean> listCount) {
            this.listCount = listCount;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setTrans_date(String trans_date) {
            this.trans_date = trans_date;
        }


        /**
         * Static, so it can be created and serialized without any enclosing BodyBean instance.
         */
        public static class ListCountBean implements Serializable {
            private String device_sn;
            private String settlement_method;
            private String pay_method;
            /**
             * A long that stays 0 until set; nothing here fixes its unit or range.
             */
            private long create_time;
            private double out_amount;
            private String trans_id;
            /**
             * Starts as the empty string rather than null, so getId returns "" until setId is
             * called, unless null is set explicitly.
             */
            private String id = "";
            private String settle_status1;
            private String settle_type;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDevice_sn() {
                return device_sn;
            }

            public String getPay_method() {
                return pay_method;
            }

            public void setDevice_sn(String device_sn) {
                this.device_sn = device_sn;
            }

            public void setPay_method(String pay_method) {
                this.pay_method = pay_method;
            }

            public String getSettle_status1() {
                return settle_status1;
            }

            public void setSettle_status1(String settle_status1) {
                this.settle_status1 = settle_status1;
            }

            public String getSettle_type() {
                return settle_type;
            }

            public void setSettle_type(String settle_type) {
                this.settle_type = settle_type;
            }

            public long getCreate_time() {
                return create_time;
            }

            public double getOut_amount() {
                return out_amount;
            }


            public String getSettlement_method() {
                return settlement_method;
            }

            public String getTrans_id() {
                return trans_id;
            }


            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public void setOut_amount(double out_amount) {
                this.out_amount = out_amount;
            }


            public void setSettlement_method(String settlement_method) {
                this.settlement_method = settlement_method;
            }

            public void setTrans_id(String trans_id) {
                this.trans_id = trans_id;
            }

            @Override
            public String toString() {
                // Builds the text by plain concatenation: null strings print as null, numbers and
                // id print unquoted, other strings in single quotes. For example, a bean with only
                // out_amount set to 12.5 starts "ListCountBean{out_amount=12.5, create_time=0,
                // settle_status1='null', id=, ..." with the empty default id leaving nothing after
                // the equals sign.
                return "ListCountBean{" +
                        "out_amount=" + out_amount +
                        ", create_time=" + create_time +
                        ", settle_status1='" + settle_status1 + '\'' +
                        ", id=" + id +
                        ", settlement_method='" + settlement_method + '\'' +
                        ", pay_method='" + pay_method + '\'' +
                        ", settle_type='" + settle_type + '\'' +
                        ", device_sn='" + device_sn + '\'' +
                        '}';
            }
        }
    }
}
