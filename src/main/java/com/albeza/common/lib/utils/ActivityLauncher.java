/*
 * Static pass-through to ActivityUtils.start with the same four arguments, requestCode included.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.os.Bundle;

/**
 * 打开页面（同 ActivityUtils.start）
 */
public class ActivityLauncher {

    private ActivityLauncher() {
    }

    public static void start(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        ActivityUtils.start(context, cls, bundle, requestCode);
    }
}
