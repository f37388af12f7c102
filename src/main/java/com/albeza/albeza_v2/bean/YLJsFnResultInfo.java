/*
 * Pairs a callback id with a result string. Both are set through setters, and neither is checked
 * for null or empty values.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Result handed back to the page through the YLJsBridge callback.
 */
public class YLJsFnResultInfo implements Serializable {
    private String callbackId;
    private String result;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
