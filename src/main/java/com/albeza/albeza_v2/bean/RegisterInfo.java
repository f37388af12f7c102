/*
 * Carries a response body that holds a single code string, along with an empty Data type, under
 * the JsonHeader type.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class RegisterInfo extends JsonHeader implements Serializable {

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

    public static class Data implements Serializable {
    }

    public static class Body implements Serializable {

        /**
         * Starts as "", so getCode returns an empty string rather than null until setCode is
         * called.
         */
        private String code = "";

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
