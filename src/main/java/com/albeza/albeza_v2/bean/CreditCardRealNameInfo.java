/*
 * Holds a response whose Body carries a single text flag, mustValidate, next to an empty Data
 * type. The outer class and both nested types implement Serializable, so an instance can be handed
 * on through standard Java serialization.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CreditCardRealNameInfo extends JsonHeader implements Serializable {

    /**
     * body : {"mustValidate":"1"}
     */

    public Body getBody() {
        // Returns null until setBody is called or the field is otherwise filled.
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

    private Body body;
    /**
     * data : {}
     */

    private Data data;

    public static class Body implements Serializable {
        /**
         * Text such as "1" that starts as "", so compare it with equals rather than parsing it,
         * which would throw on the default.
         */
        public String getMustValidate() {
            return mustValidate;
        }

        public void setMustValidate(String mustValidate) {
            this.mustValidate = mustValidate;
        }

        /**
         * mustValidate : 1
         */
        private String mustValidate = "";
    }

    public static class Data implements Serializable {
    }
}
