/*
 * Extends JsonHeader with a plain String body and a Data holder; Data declares no members, so it
 * carries no values of its own.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class SendSMSCodeInfo extends JsonHeader implements Serializable {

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


    public static class Data implements Serializable{

    }
}
