/*
 * Horizontal row that shows a label and a value, built from one of two inflated layouts picked by
 * indexPage. Every constructor chains down to the four-argument one. That constructor pads the
 * row, reads key, value and key color from the KeyValueView XML attributes, inflates the layout
 * into this view and keeps its tv_key and tv_value text views. The setters then only forward text,
 * color, size and height to those two views.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2_ysb.R;

import com.albeza.common.lib.utils.DensityUtils;

public class KeyValueView2 extends LinearLayout {

    private TextView tv_key;
    private TextView tv_value;

    public KeyValueView2(Context context) {
        this(context, null);
    }

    public KeyValueView2(Context context, int indexPage) {
        this(context, null, indexPage);
    }

    public KeyValueView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * indexPage 0 inflates value_item_layout2 and 1 inflates value_item_dev_layout. The XML
     * constructor passes 0, so rows declared in layout XML always get the first layout.
     */
    public KeyValueView2(Context context, AttributeSet attrs, int indexPage) {
        super(context, attrs);

        setOrientation(HORIZONTAL);

        //设置padding
        setPadding(DensityUtils.dp2px(13, context), 0, DensityUtils.dp2px(13, context), 0);
        // attrs is null for the code-only constructors; the reads below then fall back to their
        // defaults, and the key color falls back to left_text_color.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KeyValueView);
        String key = typedArray.getString(R.styleable.KeyValueView_key);
        String value = typedArray.getString(R.styleable.KeyValueView_value);
        int key_text_color = typedArray.getColor(R.styleable.KeyValueView_keyTextColor, getResources().getColor(R.color.left_text_color));
        View view = null ;
        if(indexPage==0){
            //显示加载主布局
             view = LayoutInflater.from(context).inflate(R.layout.value_item_layout2, this, true);

        }else if(indexPage==1){
            //设备详情布局
             view = LayoutInflater.from(context).inflate(R.layout.value_item_dev_layout, this, true);

        }
        tv_key = (TextView) view.findViewById(R.id.tv_key);
        tv_value = (TextView) view.findViewById(R.id.tv_value);

        // The key color is applied only together with non-empty key text, so a key set later
        // through setTextKey keeps the layout's color unless setTextKeyColor is also called.
        if (!TextUtils.isEmpty(key)) {
            tv_key.setText(key);
            tv_key.setTextColor(key_text_color);
        }
        if (!TextUtils.isEmpty(value)) {
            tv_value.setText(value);
        }

        // Recycled only after every attribute has been read; the TypedArray must not be used after
        // this.
        typedArray.recycle();
    }

    public void setTextKey(String key) {
        tv_key.setText(key);
    }

    public void setTextKeyColor(int color) {
        tv_key.setTextColor(color);
    }

    public void setTextKeyColor(ColorStateList color) {
        tv_key.setTextColor(color);
    }

    /**
     * setTextSize treats the number as scaled pixels, so passing 14 gives 14sp.
     */
    public void setTextKeySize(int size) {
        tv_key.setTextSize(size);
    }

    public void setTextValue(String value) {
        tv_value.setText(value);
    }

    public void setTextValueColor(int color) {
        tv_value.setTextColor(color);
    }

    public void setTextValueColor(ColorStateList color) {
        tv_value.setTextColor(color);
    }

    public void setTextValueSize(float size) {
        tv_value.setTextSize(size);
    }

    /**
     * Sets the same height on both text views, not on the row itself.
     */
    public void setHeight(int height) {
        tv_key.setHeight(height);
        tv_value.setHeight(height);
    }
}
