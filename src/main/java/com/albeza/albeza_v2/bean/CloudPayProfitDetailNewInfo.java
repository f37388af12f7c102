/*
 * Holds one page of wallet bill records on top of the shared header: the body gives the total page
 * count and a list of entries, each with an order number, amounts, fee, profit, its source and
 * description, a creation time and settlement account, order and status. Callers go from getBody
 * to getMerchantProfit and then read each entry through its getters. The nested types implement
 * Serializable as well, which Java serialization needs for every object the reply reaches.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of reqLoudPayCloudPayProfitDetailNew: one page of wallet bills.
 */
public class CloudPayProfitDetailNewInfo extends JsonHeader implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body implements Serializable {
        /**
         * A primitive int, so a reply lacking it reads as 0 pages, the same as an empty result.
         */
        private int total_page;
        /**
         * getMerchantProfit returns this very list, not a copy, so changes a caller makes to it
         * show up for every other holder of this body; it is null when the reply carries none.
         */
        private List<MerchantProfit> merchantProfit;

        public int getTotal_page() {
            return total_page;
        }

        public List<MerchantProfit> getMerchantProfit() {
            return merchantProfit;
        }

        public static class MerchantProfit implements Serializable {
            /**
             * Every value, money included, is a String, so text such as "12.50" comes back exactly
             * as received and arithmetic needs parsing first.
             */
            private String order_no;
            private String amount;
            private String out_amount;
            private String fee_amount;
            private String merchant_profit;
            private String profit_source;
            private String profit_desc;
            private String create_time;
            private String settle_account_no;
            private String settle_order;
            private String settle_status;

            public String getOrder_no() {
                return order_no;
            }

            public String getAmount() {
                return amount;
            }

            public String getOut_amount() {
                return out_amount;
            }

            public String getFee_amount() {
                return fee_amount;
            }

            public String getMerchant_profit() {
                return merchant_profit;
            }

            public String getProfit_source() {
                return profit_source;
            }

            public String getProfit_desc() {
                return profit_desc;
            }

            public String getCreate_time() {
                return create_time;
            }

            /**
             * create_time is the only field with a setter, so it can be replaced in place, for
             * example with a reformatted time, without rebuilding the entry.
             */
            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getSettle_account_no() {
                return settle_account_no;
            }

            public String getSettle_order() {
                return settle_order;
            }

            public String getSettle_status() {
                return settle_status;
            }
        }
    }
}
