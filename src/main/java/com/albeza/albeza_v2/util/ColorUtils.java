/*
 * Resolves the app's theme color from the server-configured hex string, falling back to the
 * unify_bg resource when the string is empty or unparsable. The other getters are aliases or, for
 * the pressed state, derive a darker shade from the same result.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.albeza.albeza_v2.api.AppConfigData;
import com.albeza.albeza_v2_ysb.R;

/**
 * 主题色：后台配置的主题色（如 "#1677FF"）有效时用它，否则用应用的主色 unify_bg
 */
public class ColorUtils {

    private ColorUtils() {
    }

    public static int getThemeColor(Context context) {
        String theme = AppConfigData.getInstance().getTheme();
        // Color.parseColor throws IllegalArgumentException on bad input, such as a missing "#" or
        // a wrong length; that case falls through to the resource color.
        if (!TextUtils.isEmpty(theme)) {
            try {
                return Color.parseColor(theme.trim());
            } catch (IllegalArgumentException ignored) {
            }
        }
        return ContextCompat.getColor(context, R.color.unify_bg);
    }

    public static int getMainColor(Context context) {
        return getThemeColor(context);
    }

    public static int getTitleBarColor(Context context) {
        return getThemeColor(context);
    }

    public static int getTitleBgValue(Context context) {
        return getThemeColor(context);
    }

    /**
     * 按下状态：主题色加深 15%
     */
    public static int getPressedColor(Context context) {
        int color = getThemeColor(context);
        // Each channel is scaled and truncated, with alpha kept: 0x1677FF becomes red 18, green
        // 101 and blue 216.
        return Color.argb(Color.alpha(color), (int) (Color.red(color) * 0.85f),
                (int) (Color.green(color) * 0.85f), (int) (Color.blue(color) * 0.85f));
    }
}
