/*
 * Clears fitsSystemWindows on the first child of a content view, so a layout under a transparent
 * status bar starts at the top of the screen.
 */
package com.albeza.common.lib.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * 页面根布局：状态栏透明后内容从屏幕顶端开始，根布局不再为状态栏留出空白（标题栏自己加高）
 */
public class ViewUtils {

    private ViewUtils() {
    }

    public static void setupRootView(View contentView) {
        // Only the first child is changed; a non-ViewGroup or empty group is left as is.
        if (contentView instanceof ViewGroup && ((ViewGroup) contentView).getChildCount() > 0) {
            View root = ((ViewGroup) contentView).getChildAt(0);
            root.setFitsSystemWindows(false);
        }
    }
}
