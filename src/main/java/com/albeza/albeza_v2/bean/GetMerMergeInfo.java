/*
 * Holds a merged settlement response on top of JsonHeader. A single BodyBean holds a switch value,
 * two amount strings, a time, an explanation and a list of per-method entries. Every value is
 * stored and returned as given, with no parsing or totals computed here.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class GetMerMergeInfo extends JsonHeader {

    private BodyBean body;


    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {

        private String time;
        private String explain;
        /**
         * merMergeSwitch is a string, not a boolean, and its accepted values are not checked here.
         */
        private String merMergeSwitch;
        /**
         * Amounts are kept as text, so any arithmetic needs parsing first. Nothing here checks
         * that the list entries add up to these totals.
         */
        private String posSettleAmount;
        private String scanSettleAmount;
        /**
         * Null until set. getMergeSettleList returns the stored list itself, so the caller must
         * handle an empty or missing list.
         */
        private List<MergeSettleListBean> mergeSettleList;

        public String getExplain() {
            return explain;
        }

        public String getMerMergeSwitch() {
            return merMergeSwitch;
        }

        public List<MergeSettleListBean> getMergeSettleList() {
            return mergeSettleList;
        }

        public String getPosSettleAmount() {
            return posSettleAmount;
        }

        public String getScanSettleAmount() {
            return scanSettleAmount;
        }

        public String getTime() {
            return time;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setMerMergeSwitch(String merMergeSwitch) {
            this.merMergeSwitch = merMergeSwitch;
        }

        public void setMergeSettleList(List<MergeSettleListBean> mergeSettleList) {
            this.mergeSettleList = mergeSettleList;
        }

        public void setPosSettleAmount(String posSettleAmount) {
            this.posSettleAmount = posSettleAmount;
        }

        public void setScanSettleAmount(String scanSettleAmount) {
            this.scanSettleAmount = scanSettleAmount;
        }

        public void setTime(String time) {
            this.time = time;
        }


        public static class MergeSettleListBean implements Serializable {
            /**
             * Field names here use snake_case, unlike the rest of the bean, and the accessors
             * mirror them as getPay_method and getOut_amount.
             */
            private String pay_method;
            private String out_amount;

            public String getOut_amount() {
                return out_amount;
            }

            public String getPay_method() {
                return pay_method;
            }

            public void setOut_amount(String out_amount) {
                this.out_amount = out_amount;
            }

            public void setPay_method(String pay_method) {
                this.pay_method = pay_method;
            }
        }
    }
}
