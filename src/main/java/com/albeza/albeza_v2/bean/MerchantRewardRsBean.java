/*
 * Carries a merchant reward response. JsonHeader supplies the common part, and Body holds the
 * reward activity's dates, amounts, month counters, status codes, explanatory text and activity
 * type. Every value, numeric ones included, is kept as a String exactly as set, so any arithmetic
 * or comparison needs parsing by the caller. The class and its Body are both Serializable, so a
 * whole response can travel wherever Java serialization is used.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MerchantRewardRsBean extends JsonHeader implements Serializable {

    /**
     * body : {"startTime":"","endTime":"2000-10-01","targetAmount":"5000","totalAmount":"0.00","rewardAmount":"0.00","proportion":"1","months":"8","month":"3","rewardAccountStatus":"0","targetStatus":"1","receiveStatus":"0","activeExplain":"","activeRuleLink":"","activeOrder":""}
     */

    private Body body;


    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    /**
     * Declares no defaults, so each field stays null until its setter runs.
     */
    public static class Body implements Serializable {
        /**
         * startTime :
         * endTime : 2000-10-01
         * targetAmount : 5000
         * totalAmount : 0.00
         * rewardAmount : 0.00
         * proportion : 1
         * months : 8
         * month : 3
         * rewardAccountStatus : 0
         * targetStatus : 1
         * receiveStatus : 0
         * activeExplain :
         * activeRuleLink :
         * activeOrder :
         * xhlfActivityType : 05888888886
         */

        private String startTime;
        private String endTime;
        /**
         * targetAmount, totalAmount and rewardAmount are text, with sample values such as 5000 and
         * 0.00. Parse them before comparing, because as strings "10" sorts before "9".
         */
        private String targetAmount;
        private String totalAmount;
        private String rewardAmount;
        private String proportion;
        /**
         * months and month are two distinct fields whose names differ by one letter; in the sample
         * months is 8 and month is 3, so take care not to swap their accessors.
         */
        private String months;
        private String month;
        /**
         * The three status fields hold codes as strings, with 0 and 1 in the sample. Compare them
         * in the form "1".equals(getTargetStatus()), which also returns false on null instead of
         * throwing.
         */
        private String rewardAccountStatus;
        private String targetStatus;
        private String receiveStatus;
        private String activeExplain;
        private String activeRuleLink;
        private String activeOrder;
        /**
         * Absent from the sample body at the top of the class, so a response may leave it null.
         */
        private String xhlfActivityType;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getTargetAmount() {
            return targetAmount;
        }

        public void setTargetAmount(String targetAmount) {
            this.targetAmount = targetAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public String getMonths() {
            return months;
        }

        public void setMonths(String months) {
            this.months = months;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getRewardAccountStatus() {
            return rewardAccountStatus;
        }

        public void setRewardAccountStatus(String rewardAccountStatus) {
            this.rewardAccountStatus = rewardAccountStatus;
        }

        public String getTargetStatus() {
            return targetStatus;
        }

        public void setTargetStatus(String targetStatus) {
            this.targetStatus = targetStatus;
        }

        public String getReceiveStatus() {
            return receiveStatus;
        }

        public void setReceiveStatus(String receiveStatus) {
            this.receiveStatus = receiveStatus;
        }

        public String getActiveExplain() {
            return activeExplain;
        }

        public void setActiveExplain(String activeExplain) {
            this.activeExplain = activeExplain;
        }

        public String getActiveRuleLink() {
            return activeRuleLink;
        }

        public void setActiveRuleLink(String activeRuleLink) {
            this.activeRuleLink = activeRuleLink;
        }

        public String getActiveOrder() {
            return activeOrder;
        }

        public void setActiveOrder(String activeOrder) {
            this.activeOrder = activeOrder;
        }

        public String getXhlfActivityType() {
            return xhlfActivityType;
        }

        public void setXhlfActivityType(String xhlfActivityType) {
            this.xhlfActivityType = xhlfActivityType;
        }
    }
}
