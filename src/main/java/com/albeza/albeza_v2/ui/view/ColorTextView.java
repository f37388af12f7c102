package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆角色块标签：背景色、文字、文字颜色可在代码中设置
 */
public class ColorTextView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();

    public ColorTextView(Context context) {
        this(context, null);
    }

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        background.setCornerRadius(3 * getResources().getDisplayMetrics().density);
    }

    public void setCtvBackgroundColor(int color) {
        background.setColor(color);
        setBackground(background);
    }

    public void setCtvTitleText(String text) {
        setText(text);
    }

    public void setCtvTitleTextColor(int color) {
        setTextColor(color);
    }
}
