/*
 * Response holder that pairs a Body, carrying one code string, with an empty Data part on top of
 * JsonHeader.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ForGetPwdInfo extends JsonHeader implements Serializable {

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

    public static class Body implements Serializable {

        /**
         * Defaults to "", so getCode returns "" rather than null unless setCode(null) is called.
         */
        private String code = "";

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    public static class Data implements Serializable {
    }
}
