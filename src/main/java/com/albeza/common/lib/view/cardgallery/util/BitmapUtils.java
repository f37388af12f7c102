/*
 * Decodes a base64 string, with or without a data-URI style prefix, into a Bitmap. It returns null
 * for null input, for invalid base64 and for bytes that do not form an image.
 */
package com.albeza.common.lib.view.cardgallery.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * 图片工具
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * 把 base64 图片（可带 "data:image/...;base64," 前缀）解码成位图；无法解码时为 null
     */
    public static Bitmap decodeBse64Image(String base64) {
        if (base64 == null) {
            return null;
        }
        // Everything up to and including the first comma is dropped.
        String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
        byte[] bytes;
        try {
            bytes = Base64.decode(data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
