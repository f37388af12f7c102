/*
 * Returns the largest numeric entry of a string array by delegating to AppContextUtil.getMaxValue,
 * so empty or all non-numeric input yields 0.
 */
package com.albeza.common.lib.utils;

/**
 * 数字工具
 */
public class NumberUtils {

    private NumberUtils() {
    }

    /**
     * 数组中的最大值，非数字的项忽略
     */
    public static double getMax(String[] values) {
        return AppContextUtil.getMaxValue(values);
    }
}
