/*
 * Holds a response body with three text values (money, DposBonus, gljDesc) and an empty Data type,
 * added on top of whatever JsonHeader supplies. body and data stay null until their setters run,
 * so check getBody() for null before reading its values.
 */
package com.albeza.albeza_v2.bean;

public class CouponBonusCountInfo extends JsonHeader {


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
     * body : {"money":"200.00","DposBonus":"1V1DPOS分润","gljDesc":"1V1DPOS分润"}
     */

    private Body body;
    /**
     * data : {}
     */

    private Data data;

    public static class Body {
        public String getDposBonus() {
            return DposBonus;
        }

        public String getGljDesc() {
            return gljDesc;
        }

        public String getMoney() {
            return money;
        }

        /**
         * The parameter differs from the field only in case, so the assignment needs no this
         * prefix and still targets the field DposBonus.
         */
        public void setDposBonus(String dposBonus) {
            DposBonus = dposBonus;
        }

        public void setGljDesc(String gljDesc) {
            this.gljDesc = gljDesc;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        /**
         * money : 200.00
         * DposBonus : 1V1DPOS分润
         * gljDesc : 1V1DPOS分润
         */

        private String money = "0.00";
        /**
         * Starts as "", like gljDesc below, while money starts as "0.00", so a Body that is never
         * filled still returns text rather than null.
         */
        private String DposBonus = "";
        private String gljDesc = "";
    }

    public static class Data {
    }
}
