package com.albeza.shop_library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * description：横向的一条入口，右侧可显示提醒图标
 */
public class HorizontalItemView extends LinearLayout {

    private ImageView alertIv;

    public HorizontalItemView(Context context) {
        this(context, null);
    }

    public HorizontalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        alertIv = new ImageView(context);
        alertIv.setVisibility(GONE);
        addView(alertIv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAlertIv(int resId) {
        alertIv.setImageResource(resId);
    }

    public void showAlertIv(boolean show) {
        alertIv.setVisibility(show ? VISIBLE : GONE);
    }
}
