/*
 * Shows a CommonCustomDialog with a fixed prompt title, the given message and a single acknowledge
 * button. The button is given a null click listener, so it carries no extra action.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;

import com.albeza.albeza_v2.ui.view.CommonCustomDialog;

/**
 * 只有"知道了"按钮的说明对话框
 */
public class TipDialogUtils {

    private TipDialogUtils() {
    }

    public static void showTip(Context context, String message) {
        CommonCustomDialog.with(context)
                .setTitles("温馨提示")
                .setMessage(message)
                .setOneButton("知道了", null)
                .show();
    }
}
