package app.shop.config.util;

import android.content.Context;

/**
 * description：dp 与 px 转换
 */
public class DensityUtils {

    public static int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
