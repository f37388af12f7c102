/*
 * Shows short toasts through static helpers, using an app-wide gravity and offset when one has
 * been set. Every public method funnels into the private show(), which skips a null context or
 * empty text. That method re-posts itself to the main thread when called from another thread.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 吐司工具：全局统一位置，主线程外调用时切回主线程
 */
public class ToastUtils {

    /**
     * -1 means setGravity was never called, so toasts keep the system default position.
     */
    private static int sGravity = -1;
    private static int sXOffset = 0;
    private static int sYOffset = 0;
    /**
     * Bound to the main looper so toasts queued from background threads run on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    /**
     * 设置吐司显示的位置（全局）
     */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void showToast(String msg) {
        show(AppContextUtil.getContext(), msg, Toast.LENGTH_SHORT);
    }

    public static void show(String msg) {
        showToast(msg);
    }

    public static void showShort(String msg) {
        showToast(msg);
    }

    public static void showToastText(CharSequence msg) {
        show(AppContextUtil.getContext(), msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    private static void show(final Context context, final CharSequence msg, final int duration) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The same call is re-posted and runs its checks again on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(() -> show(context, msg, duration));
            return;
        }
        // The application context lets the toast outlive the calling screen.
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        if (sGravity != -1) {
            toast.setGravity(sGravity, sXOffset, sYOffset);
        }
        toast.show();
    }
}
