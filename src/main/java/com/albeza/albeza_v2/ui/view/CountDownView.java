/*
 * Text view that shows a count of remaining days by putting the number between a fixed prefix and
 * suffix.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 剩余天数提示
 */
public class CountDownView extends AppCompatTextView {

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示还剩 days 天
     */
    public void showDay(int days) {
        // For days = 3 the label reads 剩余3天; zero or negative values are shown as given, with no
        // clamping.
        setText("剩余" + days + "天");
    }
}
