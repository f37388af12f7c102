/*
 * A HorizontalItemView subclass that adds a left-text setter and a getRighText alias for
 * getRightText.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 左右两段文字（同 HorizontalItemView）
 */
public class LeftRightText extends HorizontalItemView {

    public LeftRightText(Context context) {
        super(context);
    }

    public LeftRightText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getRighText() {
        return getRightText();
    }

    public void setLeftText(String text) {
        // Uses the protected leftTv from HorizontalItemView; no setter exists for it there.
        leftTv.setText(text);
    }
}
