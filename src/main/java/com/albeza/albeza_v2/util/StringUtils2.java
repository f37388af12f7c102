package com.albeza.albeza_v2.util;

import android.text.TextUtils;

/**
 * 字符串判空
 */
public class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    /**
     * 有内容且不是 "null"（忽略首尾空白）
     */
    public static boolean isValid(String str) {
        return str != null && !str.trim().isEmpty() && !"null".equalsIgnoreCase(str.trim());
    }
}
