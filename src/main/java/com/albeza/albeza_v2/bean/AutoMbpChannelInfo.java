/*
 * Adds to JsonHeader a body holding one string, ocr. With no setter, getBody() stays null unless
 * something other than these accessors fills it.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply of reqAutoCheckGetAutoMbpChannel: the OCR channel to use.
 */
public class AutoMbpChannelInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String ocr;

        public String getOcr() {
            return ocr;
        }
    }
}
