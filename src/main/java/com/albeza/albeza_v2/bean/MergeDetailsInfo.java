/*
 * Holds a merge-details response. JsonHeader supplies the common header, and body is a list of
 * records. Each record has a creation time, a transaction time, an order number, an outgoing
 * amount, a merged outgoing amount and a settlement type name. All record values, times and
 * amounts included, are plain Strings, so sorting or summing them needs parsing first.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MergeDetailsInfo extends JsonHeader {

    /**
     * Null until set. A caller that iterates without a check fails on null but simply loops zero
     * times on an empty list.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }




    public static class BodyBean implements Serializable {
        /**
         * createTime : 2000-01-15 16:47:59
         * mergeOutAmount : 2
         * orderNo : 12345
         * outAmount : 3
         * settleTypeName : TID入账
         * transTime : 2000-01-15 16:47:59
         */

        private String createTime;
        /**
         * mergeOutAmount and outAmount are set independently; in the sample they are 2 and 3, and
         * neither is computed from the other here.
         */
        private String mergeOutAmount;
        private String orderNo;
        private String outAmount;
        private String settleTypeName;
        private String transTime;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMergeOutAmount() {
            return mergeOutAmount;
        }

        public void setMergeOutAmount(String mergeOutAmount) {
            this.mergeOutAmount = mergeOutAmount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOutAmount() {
            return outAmount;
        }

        public void setOutAmount(String outAmount) {
            this.outAmount = outAmount;
        }

        public String getSettleTypeName() {
            return settleTypeName;
        }

        public void setSettleTypeName(String settleTypeName) {
            this.settleTypeName = settleTypeName;
        }

        public String getTransTime() {
            return transTime;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }
    }
}
