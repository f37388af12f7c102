/*
 * A horizontal row built in code: a left title, a right text that fills the remaining width, and a
 * trailing alert icon that is hidden by default. The XML attributes android:text and android:hint
 * are read once in the constructor. Later changes go through setters that forward to the child
 * views.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 一行"左标题 + 右内容"的条目。XML 中 android:text 为左标题，android:hint 为右侧提示。
 */
public class HorizontalItemView extends LinearLayout {

    /**
     * Protected so subclasses such as LeftRightText can set the left text directly.
     */
    protected final TextView leftTv;
    protected final TextView rightTv;
    private final ImageView alertIv;

    public HorizontalItemView(Context context) {
        this(context, null);
    }

    public HorizontalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftTv = new TextView(context);
        leftTv.setTextColor(Color.parseColor("#333333"));
        leftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(leftTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightTv = new TextView(context);
        rightTv.setTextColor(Color.parseColor("#666666"));
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTv.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Zero width with weight 1 gives the right text all the space left by the title and icon.
        LayoutParams rightParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        // 10 dp in pixels, for example 30 px at density 3.
        rightParams.leftMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(rightTv, rightParams);
        // Stays GONE, taking no space, until showAlertIv(true) is called.
        alertIv = new ImageView(context);
        alertIv.setVisibility(GONE);
        addView(alertIv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            // Indices 0 and 1 follow the order of this array, which is text and then hint.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
            CharSequence left = a.getText(0);
            CharSequence hint = a.getText(1);
            // The array is recycled right after reading, so it must not be used below this line.
            a.recycle();
            if (left != null) {
                leftTv.setText(left);
            }
            if (hint != null) {
                rightTv.setHint(hint);
            }
        }
    }

    public String getRightText() {
        // Returns the entered text, not the hint, so an unfilled row gives "".
        return rightTv.getText().toString();
    }

    public TextView getRightTv() {
        return rightTv;
    }

    public void setRightText(String text) {
        rightTv.setText(text);
    }

    public void setRightTextColor(int color) {
        rightTv.setTextColor(color);
    }

    public void setLeftTextColor(int color) {
        leftTv.setTextColor(color);
    }

    public void setAlertIv(int resId) {
        alertIv.setImageResource(resId);
    }

    public void showAlertIv(boolean show) {
        alertIv.setVisibility(show ? VISIBLE : GONE);
    }
}
