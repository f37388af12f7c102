/*
 * Holds the follow-state reply: the inherited header plus a data block with the account, a page
 * link, a title and the subscribe flag. Unlike the body-based beans, the payload sits in a field
 * named data.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply of reqWeChatUser: the merchant's WeChat official-account follow state.
 */
public class WeChatUserRsBean extends JsonHeader implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * subscribe is a string flag, so compare it with equals. title is the only field here with a
     * setter.
     */
    public static class DataBean implements Serializable {
        private String pageUrl;
        private String publicAccount;
        private String subscribe;
        private String title;

        public String getPageUrl() {
            return pageUrl;
        }

        public String getPublicAccount() {
            return publicAccount;
        }

        public String getSubscribe() {
            return subscribe;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
