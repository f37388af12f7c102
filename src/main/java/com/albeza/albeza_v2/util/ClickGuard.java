/*
 * Throttles clicks app-wide with one shared timestamp, allowing at most one accepted click per
 * second across all callers.
 */
package com.albeza.albeza_v2.util;

import android.os.SystemClock;

/**
 * 防止重复点击：距上次被允许的点击不足 1 秒时不允许
 */
public class ClickGuard {

    private static final long MIN_INTERVAL = 1000;
    /**
     * Starting one interval in the past guarantees the first call is allowed even just after boot.
     */
    private static long lastClickTime = -MIN_INTERVAL;

    private ClickGuard() {
    }

    /**
     * Only allowed calls move the timestamp: allowed at 5000 ms, refused at 5600 ms, allowed again
     * at 6000 ms; synchronized keeps check-and-set atomic.
     */
    public static synchronized boolean isAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static boolean canClick() {
        return isAllowed();
    }

    public static boolean isClickAllowed() {
        return isAllowed();
    }
}
