/*
 * Extends the shared header reply with a body listing service products, each with an id, name,
 * status, re-examination status, hardware dependency, remark and a usage flag, all as strings.
 * Callers read getBody, then getContent, then each product.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of reqMerchantGetProduct: the merchant's service products and their states.
 */
public class ContentBeanInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        /**
         * Returned and replaced by reference; setContent lets a caller swap in a filtered or
         * reordered list that every later reader of this body sees.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean implements Serializable {
            /**
             * All status-like fields are Strings, so their meaning comes from the values the
             * server sends, not from any type here.
             */
            private String bp_id;
            private String bp_name;
            private String status;
            private String reexamine_status;
            private String rely_hardware;
            private String remark;
            private String using_flag;

            public String getBp_id() {
                return bp_id;
            }

            public String getBp_name() {
                return bp_name;
            }

            public String getStatus() {
                return status;
            }

            /**
             * status and remark are the only product fields with setters, so a caller can change a
             * product's shown state in place while the id and name stay as received.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public String getReexamine_status() {
                return reexamine_status;
            }

            public String getRely_hardware() {
                return rely_hardware;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getUsing_flag() {
                return using_flag;
            }
        }
    }
}
