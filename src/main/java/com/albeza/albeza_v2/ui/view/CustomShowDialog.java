/*
 * Dialog built on CustomDialog that either keeps the base title, message and button layout or
 * swaps its content for a progress panel. Both constructors turn off dismiss-on-click, and any
 * type other than 0 also makes the dialog non-cancelable. The type controls only that; the layout
 * depends on whether setHorizontalProgress or setVerticalProgress is called.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.albeza.common.lib.view.dialog.CustomDialog;

/**
 * 提示/等待对话框。
 * type 0：标题、内容和按钮（按钮点击默认不关闭对话框，见 setDismissOnclick）；
 * type 1：横排的进度圈+文字；type 2：竖排的进度圈+文字。
 */
public class CustomShowDialog extends CustomDialog<CustomShowDialog> {

    public CustomShowDialog(Context context) {
        this(context, 0);
    }

    public CustomShowDialog(Context context, int type) {
        super(context);
        // Button clicks leave the dialog open unless a caller turns this back on.
        setDismissOnclick(false);
        // Type 0 keeps the default cancel behavior; 1, 2 or any other value makes the dialog
        // non-cancelable.
        if (type != 0) {
            setCancelable(false);
        }
    }

    public CustomShowDialog setHorizontalProgress(String text) {
        setContentView(progressView(LinearLayout.HORIZONTAL, text));
        return this;
    }

    public CustomShowDialog setVerticalProgress(String text) {
        setContentView(progressView(LinearLayout.VERTICAL, text));
        return this;
    }

    /**
     * Builds a dark translucent panel with a fixed-size spinner followed by white text;
     * orientation decides whether the text sits beside or below the spinner.
     */
    private View progressView(int orientation, String text) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(orientation);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(dp(20), dp(16), dp(20), dp(16));
        layout.setBackgroundColor(0xCC000000);
        ProgressBar progressBar = new ProgressBar(getContext());
        layout.addView(progressBar, new LinearLayout.LayoutParams(dp(32), dp(32)));
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setText(text);
        textView.setPadding(dp(10), dp(6), dp(10), dp(6));
        layout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // getWindow() can return null, so the resize to wrap the content is skipped in that case.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return layout;
    }
}
