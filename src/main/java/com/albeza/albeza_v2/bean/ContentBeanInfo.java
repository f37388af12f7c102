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

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean implements Serializable {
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

            public void setBp_id(String bp_id) {
                this.bp_id = bp_id;
            }

            public String getBp_name() {
                return bp_name;
            }

            public void setBp_name(String bp_name) {
                this.bp_name = bp_name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getReexamine_status() {
                return reexamine_status;
            }

            public void setReexamine_status(String reexamine_status) {
                this.reexamine_status = reexamine_status;
            }

            public String getRely_hardware() {
                return rely_hardware;
            }

            public void setRely_hardware(String rely_hardware) {
                this.rely_hardware = rely_hardware;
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

            public void setUsing_flag(String using_flag) {
                this.using_flag = using_flag;
            }
        }
    }
}
