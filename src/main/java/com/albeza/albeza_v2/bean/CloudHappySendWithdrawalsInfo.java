/*
 * Extends the shared header reply with a body describing a withdrawal card and its limits: the
 * bank name and card number, a service rate kept as text, and a minimum and a total amount as
 * doubles, all reached through getBody, which stays null until something sets the body.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply of reqCloudHappySendWithdrawals: withdrawal card and limits.
 */
public class CloudHappySendWithdrawalsInfo extends JsonHeader implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body implements Serializable {
        private String bankName;
        private String bankNo;
        private String serviceRate;
        /**
         * Both limits are primitive doubles, so a reply without them reads 0.0 rather than null,
         * while the rate above stays a String that callers must parse themselves.
         */
        private double singleMinAmount;
        private double singleCountAmount;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankNo() {
            return bankNo;
        }

        public String getServiceRate() {
            return serviceRate;
        }

        public double getSingleMinAmount() {
            return singleMinAmount;
        }

        public double getSingleCountAmount() {
            return singleCountAmount;
        }

        /**
         * This is the only limit with a setter; singleMinAmount can only be read.
         */
        public void setSingleCountAmount(double singleCountAmount) {
            this.singleCountAmount = singleCountAmount;
        }
    }
}
