/*
 * Reply holder built on JsonHeader with a body and a data part, both of nested classes that
 * declare no fields. An instance therefore carries only whether each part is present, plus
 * whatever JsonHeader holds.
 */
package com.albeza.albeza_v2.bean;

public class MerQueryYouXiangStatusInfo extends JsonHeader {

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

    public static class Body{

    }

}
