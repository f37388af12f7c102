/*
 * Converts dp and sp sizes to pixels using the display metrics of a given Context or the
 * application one.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * 尺寸换算
 */
public class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(double dp) {
        return dp2px(dp, AppContextUtil.getContext());
    }

    public static int dp2px(double dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, which becomes 28.
        return (int) (dp * density + 0.5f);
    }

    public static int dpToPx(int dp) {
        return dp2px(dp);
    }

    public static int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int sp2px(double sp) {
        // scaledDensity includes the user's font-size setting, so the same sp gives more pixels
        // when system text is larger.
        float scaledDensity = AppContextUtil.getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }

    /**
     * 按屏幕字体缩放换算后的字号（sp），用于 TextView.setTextSize
     */
    public static float scaleTextSize(double sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) sp,
                AppContextUtil.getContext().getResources().getDisplayMetrics());
        // Converting to pixels and then dividing by scaledDensity gives a size in sp again, which
        // is the default unit of setTextSize.
        return px / AppContextUtil.getContext().getResources().getDisplayMetrics().scaledDensity;
    }
}
