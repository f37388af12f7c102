/*
 * Holds six text fields describing a share, all writable and none required, so any of them may be
 * null when read.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * What a web page shares: the fields the share dialog reads.
 */
public class ShareWebPageBean implements Serializable {
    private String content;
    /**
     * Image and thumbnail are independent fields; nothing derives one from the other, so each must
     * be set on its own.
     */
    private String imageUrl;
    private String title;
    /**
     * Kept as an opaque string; this class gives it no format or default.
     */
    private String transaction;
    private String webpageUrl;
    private String thumbUrl;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTransaction() {
        return transaction;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
