/*
 * Exposes the application Context held by SuperApplication, plus small helpers: random UUID text
 * with and without dashes, and the largest numeric entry of a string array.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.common.lib.SuperApplication;

import java.util.UUID;

/**
 * 应用上下文及常用的小工具（随机key、uuid、最大值）
 */
public class AppContextUtil {

    private AppContextUtil() {
    }

    /**
     * @return 应用程序的Context
     */
    public static Context getContext() {
        return SuperApplication.getContext();
    }

    /**
     * 生成一个随机key（32位，无"-"），用于图形验证码等请求
     */
    public static String generateKey() {
        // A random UUID's 36-character text minus its four dashes leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 生成随机uuid
     */
    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public static String getRandomUuid() {
        return generateUuid();
    }

    /**
     * 数组中的最大值，非数字的项忽略；没有可用的值时为0
     */
    public static double getMaxValue(String[] values) {
        // found records whether any entry has parsed, so the first number replaces the starting 0
        // even when it is negative. For example {"-3","x","-1"} gives -1, and an array with no
        // numbers gives 0.
        double max = 0;
        boolean found = false;
        if (values == null) {
            return max;
        }
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            try {
                // Blank entries are skipped by the empty check, and non-numeric ones by the
                // swallowed NumberFormatException.
                double d = Double.parseDouble(value.trim());
                if (!found || d > max) {
                    max = d;
                    found = true;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return max;
    }
}
