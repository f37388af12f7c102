/*
 * Static pass-through to ActivityUtils.startActivity with the same context, class and bundle
 * arguments.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.os.Bundle;

/**
 * 打开页面（同 ActivityUtils.startActivity）
 */
public class ActivityStarter {

    private ActivityStarter() {
    }

    public static void start(Context context, Class<?> cls, Bundle bundle) {
        ActivityUtils.startActivity(context, cls, bundle);
    }
}
