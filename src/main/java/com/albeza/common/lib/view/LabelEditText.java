package com.albeza.common.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 左标签 + 输入框。XML 中 android:text 为标签，android:hint 为输入提示。
 */
public class LabelEditText extends LinearLayout {

    private final TextView labelTv;
    private final EditText editText;

    public LabelEditText(Context context) {
        this(context, null);
    }

    public LabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        labelTv = new TextView(context);
        labelTv.setTextColor(Color.parseColor("#333333"));
        labelTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(labelTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setBackground(null);
        editText.setSingleLine(true);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
            CharSequence label = a.getText(0);
            CharSequence hint = a.getText(1);
            a.recycle();
            if (label != null) {
                labelTv.setText(label);
            }
            if (hint != null) {
                editText.setHint(hint);
            }
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public String getEditContent() {
        return editText.getText().toString().trim();
    }

    public void setEditContent(String content) {
        editText.setText(content);
    }

    public void setEnableEdit(boolean enable) {
        editText.setEnabled(enable);
        editText.setFocusable(enable);
        editText.setFocusableInTouchMode(enable);
    }

    public void setHintText(String hint) {
        editText.setHint(hint);
    }

    public void setLabel(String label) {
        labelTv.setText(label);
    }
}
