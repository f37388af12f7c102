/*
 * A horizontal row with a wrap-content label TextView and an EditText that fills the remaining
 * width. In XML, android:text fills the label and android:hint fills the field's hint. The other
 * methods forward to these two child views, most of them to the EditText.
 */
package com.albeza.shop_library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * description：左边标签、右边输入框的一行
 */
public class LabelEditText extends LinearLayout {

    private TextView labelView;
    private EditText editText;

    public LabelEditText(Context context) {
        this(context, null);
    }

    public LabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        labelView = new TextView(context);
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (attrs != null) {
            // Values come back in array order, with index 0 for text and index 1 for hint; either
            // is null when the attribute is absent.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
            labelView.setText(a.getText(0));
            editText.setHint(a.getText(1));
            // Returns the TypedArray to the system after both values have been read.
            a.recycle();
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setEditContent(String content) {
        editText.setText(content);
    }

    public void setEditSingleLine() {
        editText.setSingleLine(true);
    }

    public void setEnableEdit(boolean enable) {
        editText.setEnabled(enable);
        // Focus is toggled as well, so a disabled field cannot take the cursor or the keyboard;
        // passing true restores both.
        editText.setFocusable(enable);
        editText.setFocusableInTouchMode(enable);
    }

    /**
     * 最多可输入的字数
     */
    public void setFilter(int maxLength) {
        // Replaces every filter already on the field with a single length limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setHintText(String hint) {
        editText.setHint(hint);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }
}
