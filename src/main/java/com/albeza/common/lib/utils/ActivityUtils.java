/*
 * Starts a page for a given class with an optional bundle as extras, and finishes a page only when
 * it is not already finishing. All three start overloads go through the four-argument start, where
 * -1 means no result is expected.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 打开/关闭页面
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * 打开页面，bundle 可为 null
     */
    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        start(context, cls, bundle, -1);
    }

    public static void start(Context context, Class<?> cls, Bundle bundle) {
        start(context, cls, bundle, -1);
    }

    /**
     * 打开页面；requestCode 大于 0 且 context 是 Activity 时等待返回结果
     */
    public static void start(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // A non-Activity context, such as the application context, has no task to launch into, so
        // FLAG_ACTIVITY_NEW_TASK is added. A result can only be awaited from an Activity, so
        // requestCode is ignored on that branch.
        if (context instanceof Activity) {
            // Only positive request codes wait for a result; 0 and -1 start the page normally.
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

    public static void finish(Activity activity) {
        // Skipping a null or already-finishing activity means a repeated call, such as a double
        // tap on back, does not call finish twice.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
