/*
 * Check box that reports only user-driven changes to its CheckChangeListener. The overridden
 * setChecked raises fromCode around the parent call, and the internal OnCheckedChangeListener
 * ignores changes made while it is set. toggle, which a click goes through, calls the parent
 * setChecked directly so the flag stays false.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * 勾选框：用户点击改变勾选状态时回调 CheckChangeListener（代码中 setChecked 不回调）
 */
public class CustomCheckBox extends AppCompatCheckBox {

    private CheckChangeListener checkChangeListener;
    /**
     * True only while the overridden setChecked is running.
     */
    private boolean fromCode;

    public CustomCheckBox(Context context) {
        this(context, null);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!fromCode && checkChangeListener != null) {
                checkChangeListener.onCheckChange(isChecked);
            }
        });
    }

    public void setCheckChangeListener(CheckChangeListener listener) {
        this.checkChangeListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        fromCode = true;
        super.setChecked(checked);
        fromCode = false;
    }

    @Override
    public void toggle() {
        // Calling super skips the override above, so the change is reported to the listener.
        super.setChecked(!isChecked());
    }

    public interface CheckChangeListener {
        void onCheckChange(boolean isChecked);
    }
}
