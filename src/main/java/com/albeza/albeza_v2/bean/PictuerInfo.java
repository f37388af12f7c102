package com.albeza.albeza_v2.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * A picture of the proof list: a local bitmap or a URL.
 */
public class PictuerInfo implements Serializable {
    private transient Bitmap bitmap;
    private String url;
    private boolean showClose;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isShowClose() {
        return showClose;
    }
}
