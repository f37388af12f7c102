/*
 * RelativeLayout that intercepts every touch event while it has a click listener, so the layout
 * itself, not its children, handles the whole gesture.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 整块可点击的 RelativeLayout：设置了点击监听时，子控件不再单独接收触摸
 */
public class MyRelativeLayout extends RelativeLayout {

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a click listener it falls back to the normal RelativeLayout interception.
        return hasOnClickListeners() || super.onInterceptTouchEvent(ev);
    }
}
