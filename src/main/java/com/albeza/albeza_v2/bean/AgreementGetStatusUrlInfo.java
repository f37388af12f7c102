/*
 * Carries an agreement status answer made of two payloads beside what JsonHeader provides: a Body
 * holding the sign status, two service phone numbers, a link and a date, and a Data class with no
 * members. The accessors only store and return values. Body fields start as empty strings, so an
 * unset field reads as "" rather than null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AgreementGetStatusUrlInfo extends JsonHeader implements Serializable {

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
         * Starts as "" so a missing value reads as empty text. A setter called with null still
         * stores null, so callers must not assume a non-null value.
         */
        private String isSignAgreement = "";//"ver":"","ys":"1"
        private String agentServicePhone = "";
        private String ysServicePhone = "";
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

        public String getYsServicePhone() {
            return ysServicePhone;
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

        public void setYsServicePhone(String ysServicePhone) {
            this.ysServicePhone = ysServicePhone;
        }
    }


    /**
     * Declares no fields, so an instance holds nothing beyond its own presence.
     */
    public static class Data {
    }
}
