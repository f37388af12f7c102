package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.albeza.common.lib.view.HorizontalItemView;

/**
 * 左标题 + 右内容的一行条目，左标题可在代码中修改
 */
public class AutoHorizontalItemView extends HorizontalItemView {

    public AutoHorizontalItemView(Context context) {
        super(context);
    }

    public AutoHorizontalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView getLeftTv() {
        return leftTv;
    }

    public void setLeftText(String text) {
        leftTv.setText(text);
    }
}
