/*
 * Nests an after-sale item record two levels deep, as AfterSaleInfo.DataBeanX.DataBean. Neither
 * outer class declares a field, so the innermost class is the only one carrying data. Each item
 * keeps a goods name, image, quantity, order number, price and status, all as strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class AfterSaleInfo implements Serializable {

    public static class DataBeanX implements Serializable {

        public static class DataBean implements Serializable {
            private String g_name;
            private String img_url;
            /**
             * Quantity is stored as text, so arithmetic on it needs parsing, which throws on null
             * or non-numeric content.
             */
            private String num;
            private String order_no;
            private String price;
            private String status;

            public String getG_name() {
                return g_name;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getPrice() {
                return price;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
