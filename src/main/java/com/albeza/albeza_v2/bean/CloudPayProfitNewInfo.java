/*
 * Extends the shared header reply with a body giving the profit wallet's balance and a short list
 * of recent profits, each entry having only a creation time, an amount and a source; callers read
 * getBody, then the balance or the list.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of reqCloudPayProfitNew: profit-wallet balance and latest profits.
 */
public class CloudPayProfitNewInfo extends JsonHeader implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body implements Serializable {
        /**
         * Kept as text and settable, so a caller can overwrite the shown balance without touching
         * the list.
         */
        private String balance;
        private List<MerchantProfit> merchantProfit;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public List<MerchantProfit> getMerchantProfit() {
            return merchantProfit;
        }

        /**
         * Carries three fields only; it is a separate type from the detail reply's MerchantProfit,
         * so entries of the two replies cannot be put in the same typed list.
         */
        public static class MerchantProfit implements Serializable {
            private String create_time;
            private String merchant_profit;
            private String profit_source;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getMerchant_profit() {
                return merchant_profit;
            }

            public String getProfit_source() {
                return profit_source;
            }
        }
    }
}
