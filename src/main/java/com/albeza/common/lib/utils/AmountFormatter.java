/*
 * Turns amount text into display text with two decimals, and returns the input as it is when it is
 * not a number. parse is the shared step: it trims, drops commas and yields null for anything
 * BigDecimal rejects. format, formatPrice and toPlainAmount each decide what that null becomes.
 */
package com.albeza.common.lib.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额显示：保留两位小数；不是数字的文字原样返回
 */
public class AmountFormatter {

    private AmountFormatter() {
    }

    private static BigDecimal parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            // Commas are removed so grouped input parses: " 1,234.5 " becomes 1234.5.
            return new BigDecimal(text.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * 数字保留两位小数（四舍五入）；空为"0.00"；其它文字（如"5台 "）原样返回
     */
    public static String format(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }
        BigDecimal value = parse(amount);
        // HALF_UP rounding turns 2.345 into 2.35. toPlainString avoids exponent form, so "1E+3"
        // becomes 1000.00.
        return value == null ? amount : value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatAmount(String amount) {
        return format(amount);
    }

    public static String formatAmountText(String text) {
        return format(text);
    }

    /**
     * 价格：两位小数，前加"¥"
     */
    public static String formatPrice(String price) {
        return "¥" + format(price);
    }

    /**
     * 去掉千分位等，得到可直接解析的数字文字；不是数字时为"0"
     */
    public static String toPlainAmount(String amount) {
        BigDecimal value = parse(amount);
        // No rounding happens here: "1,234.567" gives 1234.567, and empty or non-numeric text
        // gives "0".
        return value == null ? "0" : value.toPlainString();
    }
}
