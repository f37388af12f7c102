/*
 * HorizontalItemView row with 13dp side padding that wraps a few base-class calls: setTextKey
 * writes to leftTv, and setTextValue and setTextValueColor forward to the right-text setters.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.albeza.common.lib.view.HorizontalItemView;

/**
 * 一行"名称：值"。XML 中 android:text 为名称。
 */
public class KeyValueView extends HorizontalItemView {

    public KeyValueView(Context context) {
        this(context, null);
    }

    public KeyValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (13 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    /**
     * 行高（px）
     */
    public void setHeight(int height) {
        // Sets only a minimum, so larger content can still make the row taller than height.
        setMinimumHeight(height);
    }

    public void setTextKey(String key) {
        leftTv.setText(key);
    }

    public void setTextValue(String value) {
        setRightText(value);
    }

    public void setTextValueColor(int color) {
        setRightTextColor(color);
    }
}
