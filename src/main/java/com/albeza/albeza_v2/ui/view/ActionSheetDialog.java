/*
 * Draws a bottom sheet in code: builder makes a grey column holding a scrollable item list and a
 * separate "取消" row 8dp below it, inside a full-width Dialog at the bottom of the screen;
 * addSheetItem then appends 50dp white rows. builder must run before any other method, since
 * dialog, itemsLayout and cancelView stay null until then. Each click closes the sheet and reports
 * the item's number, taken from itemCount.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 底部弹出的选项列表（带"取消"）。选项按添加顺序从 1 开始编号，点击后先关闭再回调。
 */
public class ActionSheetDialog {

    private final Context context;
    private Dialog dialog;
    private LinearLayout itemsLayout;
    private TextView cancelView;
    /**
     * Counts items added so far and supplies each item's number; builder does not reset it.
     */
    private int itemCount;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // This grey shows through the 1px gaps between white rows as dividers, and in the 8dp gap
        // above the cancel row.
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));
        ScrollView scrollView = new ScrollView(context);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(itemsLayout);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cancelView = makeItem("取消");
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        cancelParams.topMargin = dp(8);
        root.addView(cancelView, cancelParams);
        // Cancel only closes the sheet; no listener is told.
        cancelView.setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background removes the default dialog frame around the sheet.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            // Window width is set to the screen width in pixels so the sheet spans the screen edge
            // to edge.
            params.width = context.getResources().getDisplayMetrics().widthPixels;
            params.x = 0;
            params.y = 0;
            window.setAttributes(params);
        }
        return this;
    }

    private TextView makeItem(String text) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setTextColor(Color.parseColor("#333333"));
        item.setBackgroundColor(Color.WHITE);
        return item;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: at density 3.0, dp(50) is (int)(150 + 0.5) = 150.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 添加一个选项，which 为它的序号（从 1 开始）
     */
    public ActionSheetDialog addSheetItem(String text, final OnSheetItemClickListener listener) {
        // Pre-increment makes numbering start at 1: the first item gets 1, the second 2; which is
        // fixed per item, so later additions don't change it.
        final int which = ++itemCount;
        TextView item = makeItem(text);
        item.setOnClickListener(v -> {
            // The sheet is dismissed before the listener runs, so whatever the listener opens
            // appears with the sheet already closed.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(which);
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        // Every item after the first gets a 1px top gap (raw pixels, not dp) through which the
        // grey background shows as a divider.
        if (itemCount > 1) {
            params.topMargin = 1;
        }
        itemsLayout.addView(item, params);
        return this;
    }

    /**
     * 底部"取消"的可见性
     */
    public void setTxtCancelVisibility(int visibility) {
        // Takes View.VISIBLE, View.INVISIBLE or View.GONE; GONE also drops the row's space from
        // the sheet.
        cancelView.setVisibility(visibility);
    }

    public void show() {
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
