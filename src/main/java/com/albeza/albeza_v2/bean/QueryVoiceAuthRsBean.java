/*
 * Carries the body of a response about a voice authorization, holding an auth status, an htImage
 * string, an order number and a remark, next to an empty Data type. All values are strings stored
 * as given, with no checks. Both body and data stay null until their setters run.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class QueryVoiceAuthRsBean extends JsonHeader implements Serializable {

    private Body body;
    private Data data;

    public Body getBody() {
        return body;
    }

    public Data getData() {
        return data;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Declares no fields, so an instance carries no values at all.
     */
    public static class Data implements Serializable {
    }

    public static class Body implements Serializable {

        /**
         * Free text with no fixed set of values enforced here; callers compare it as given.
         */
        private String auth_status;
        private String htImage;
        private String orderNo;
        private String remark;

        public String getAuth_status() {
            return auth_status;
        }

        public String getHtImage() {
            return htImage;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getRemark() {
            return remark;
        }

        public void setAuth_status(String auth_status) {
            this.auth_status = auth_status;
        }

        public void setHtImage(String htImage) {
            this.htImage = htImage;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
