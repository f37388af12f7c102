/*
 * Creates a cancelable ProgressDialog with a spinner and the given message; the caller shows and
 * dismisses it.
 */
package com.albeza.common.lib.view.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 等待（加载中）对话框
 */
public class DialogHelper {

    private DialogHelper() {
    }

    public static ProgressDialog getProgressDialog(Activity activity, String message) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage(message);
        dialog.setCancelable(true);
        return dialog;
    }
}
