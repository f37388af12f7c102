/*
 * Carries a reply built on JsonHeader whose body holds a single text field, the business end time,
 * with a data part that declares no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

//营业执照检查
public class MerchantLicenseCheckInfo extends JsonHeader {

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

    public static class Data {
    }

    public static class Body implements Serializable{

        /**
         * businessEndTime starts empty, so getBusinessEndTime returns "" instead of null until
         * set. The value is text and is not parsed as a date here.
         */
        private String businessEndTime = "";

        public String getBusinessEndTime() {
            return businessEndTime;
        }

        public void setBusinessEndTime(String businessEndTime) {
            this.businessEndTime = businessEndTime;
        }
    }
}
