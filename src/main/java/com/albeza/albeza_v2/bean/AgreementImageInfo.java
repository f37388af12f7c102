/*
 * Holds an agreement answer with the same shape as the status variant, except that Body keeps one
 * service phone instead of two. The outer object adds body and data fields to whatever JsonHeader
 * supplies. Every accessor just stores and returns its value.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AgreementImageInfo extends JsonHeader implements Serializable {

    private Data data;
    private Body body;


    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public Body getBody() {
        return body;
    }

    public static class Body {
        /**
         * Starts as "", so an unset sign status reads as empty text rather than null; a null
         * passed to the setter is still kept as null.
         */
        private String isSignAgreement = "";//"ver":"1","ys":"1"//是否签署协议
        private String agentServicePhone = "";
        private String url = "";
        private String date = "";

        public String getAgentServicePhone() {
            return agentServicePhone;
        }

        public String getDate() {
            return date;
        }

        public String getIsSignAgreement() {
            return isSignAgreement;
        }

        public String getUrl() {
            return url;
        }

        public void setAgentServicePhone(String agentServicePhone) {
            this.agentServicePhone = agentServicePhone;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setIsSignAgreement(String isSignAgreement) {
            this.isSignAgreement = isSignAgreement;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }


    /**
     * Declares no members and holds no values.
     */
    public static class Data {
    }
}
