/*
 * Reply holder built on JsonHeader whose body is a plain String and whose data part is a class
 * with no fields. Both stay null until their setters run.
 */
package com.albeza.albeza_v2.bean;

/**
 * 注销优享服务里端
 */
public class MerCancelYouXiangStatusInfo extends JsonHeader {

    private String body;
    private Data data;

    public String getBody() {
        return body;
    }

    public Data getData() {
        return data;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
    }

}
