/*
 * Hides the soft keyboard of an Activity and reads the screen width in pixels. hideSoftInput, hide
 * and hideSoftKeyboard all delegate to hideKeyboard.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘和屏幕宽度
 */
public class KeyboardHelper {

    private KeyboardHelper() {
    }

    /**
     * 收起软键盘（context 为 Activity 时才有可收起的焦点窗口）
     */
    public static void hideKeyboard(Context context) {
        // Only an Activity has a window whose token the input method can be told to hide from;
        // other contexts do nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        // When no view has focus, the decor view's token still identifies the window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Context context) {
        hideKeyboard(context);
    }

    public static void hide(Context context) {
        hideKeyboard(context);
    }

    public static void hideSoftKeyboard(Context context) {
        hideKeyboard(context);
    }

    public static int getScreenWidth(Context context) {
        // Reads the width from the current display metrics, so it changes with orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
