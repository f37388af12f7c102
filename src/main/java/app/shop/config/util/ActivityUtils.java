package app.shop.config.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * description：界面跳转
 */
public class ActivityUtils {

    public static void start(Context context, Class<?> descClass, Bundle bundle) {
        start(context, descClass, bundle, 0);
    }

    /**
     * requestCode 大于 0 且 context 是 Activity 时以 startActivityForResult 打开
     */
    public static void start(Context context, Class<?> descClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, descClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (context instanceof Activity) {
            if (requestCode > 0) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
