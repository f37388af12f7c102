/*
 * Wraps string values as text/plain OkHttp request bodies for multipart text fields. toRequestBody
 * is an alias that goes through createTextPart.
 */
package com.albeza.albeza_v2.util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * multipart 上传时的文字参数
 */
public class RequestBodyUtil {

    /**
     * Parsed once and shared by every part this class creates.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain");

    private RequestBodyUtil() {
    }

    public static RequestBody createTextPart(String value) {
        return RequestBody.create(TEXT, value);
    }

    public static RequestBody toRequestBody(String value) {
        return createTextPart(value);
    }
}
