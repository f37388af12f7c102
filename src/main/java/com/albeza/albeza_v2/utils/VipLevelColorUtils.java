/*
 * Picks a background colour and a text colour for a member-level tag from two parallel six-entry
 * tables. Both getters use the same index, so the two colours always come from the same row.
 */
package com.albeza.albeza_v2.utils;

import android.graphics.Color;

/**
 * 会员等级标签的颜色：按等级值（"1"、"2"…）取标签底色和文字颜色，等级越高颜色越深。
 * 等级值不是数字时抛出 NumberFormatException（调用处会忽略并保留默认颜色）。
 */
public class VipLevelColorUtils {

    /**
     * Must stay the same length as TEXT_COLORS, because index clamps against this array's length
     * only.
     */
    private static final int[] BACKGROUND_COLORS = {
            Color.parseColor("#E8F1FF"),
            Color.parseColor("#D6F5E3"),
            Color.parseColor("#FFF1D6"),
            Color.parseColor("#FFE0CC"),
            Color.parseColor("#F9D9E6"),
            Color.parseColor("#E6DCF7"),
    };

    private static final int[] TEXT_COLORS = {
            Color.parseColor("#2F6FD6"),
            Color.parseColor("#1E8A4C"),
            Color.parseColor("#A86A00"),
            Color.parseColor("#B4460F"),
            Color.parseColor("#A3245A"),
            Color.parseColor("#5B3AA8"),
    };

    public static int getBackgroundColor(String vipLevelValue) {
        return BACKGROUND_COLORS[index(vipLevelValue)];
    }

    public static int getTextColor(String vipLevelValue) {
        return TEXT_COLORS[index(vipLevelValue)];
    }

    /**
     * Example: " 3 " trims and parses to 3, giving index 2. A level of 0 or below maps to the
     * first entry, and 9 clamps to 6, giving index 5. A null value throws NullPointerException.
     */
    private static int index(String vipLevelValue) {
        int level = Integer.parseInt(vipLevelValue.trim());
        if (level < 1) {
            return 0;
        }
        return Math.min(level, BACKGROUND_COLORS.length) - 1;
    }
}
