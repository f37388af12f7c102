/*
 * Reports the screen width in pixels from the held Context's display metrics, which are read on
 * each call rather than cached.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class ScreenInfo {

    private final Context context;

    public ScreenInfo(Context context) {
        this.context = context;
    }

    /** 屏幕宽度（px） */
    public int getWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
