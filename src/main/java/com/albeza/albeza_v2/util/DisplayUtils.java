package com.albeza.albeza_v2.util;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.Display;

import java.lang.reflect.Method;

/**
 * Keeps text and layout sizes independent of the user's font-size and display-size settings.
 */
public class DisplayUtils {

    // Forces a font scale of 1 and, on API 23+, the device's initial display density.
    public static Resources normalizeFontScale(Resources res) {
        Configuration config = res.getConfiguration();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only fontScale is compared. On API 23+ densityDpi is overwritten whenever the initial density is known.
            if (res.getConfiguration().fontScale != 1.0f) {
                config.fontScale = 1.0f;
            }
            // getInitialDisplayDensity returns -1 on failure, in which case the current density is kept.
            int initialDensity = getInitialDisplayDensity();
            if (initialDensity != -1) {
                config.densityDpi = initialDensity;
            }
            res.updateConfiguration(config, res.getDisplayMetrics());
        } else {
            if (res.getConfiguration().fontScale != 1.0f) {
                config.fontScale = 1.0f;
                // Below API 23 the configuration is rewritten only when the font scale differs.
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }
        return res;
    }

    // Reads the initial density of the default display through the hidden window manager service; -1 on failure.
    public static int getInitialDisplayDensity() {
        try {
            Class<?> wmgClass = Class.forName("android.view.WindowManagerGlobal");
            Method method = wmgClass.getMethod("getWindowManagerService");
            method.setAccessible(true);
            // getWindowManagerService is static, so the target passed to invoke is ignored.
            Object windowManagerSvc = method.invoke(wmgClass);
            Method getInitialDisplayDensity =
                    windowManagerSvc.getClass().getMethod("getInitialDisplayDensity", int.class);
            getInitialDisplayDensity.setAccessible(true);
            // Any reflection error, including the hidden API being blocked, is caught and yields
            // -1.
            return (Integer) getInitialDisplayDensity.invoke(windowManagerSvc, Display.DEFAULT_DISPLAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
}
