/*
 * A numeric keypad view that builds its keys in setDigits: four rows of three equal-width text
 * keys, with a blank key, the tenth digit and a delete key in the last row. Taps are reported as
 * key strings through a single OnKeyListener.
 */
package com.albeza.shop_library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * description：数字安全键盘的按键面板（4 行 3 列，最后一行：空、第 10 个数字、删除）
 */
public class OfoKeyboardView extends LinearLayout {

    /**
     * The key string sent for delete; every other string delivered is one of the digits passed to
     * setDigits.
     */
    public static final String KEY_DELETE = "del";

    public interface OnKeyListener {
        void onKey(String key);
    }

    private OnKeyListener onKeyListener;

    public OfoKeyboardView(Context context) {
        this(context, null);
    }

    public OfoKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnKeyListener(OnKeyListener listener) {
        this.onKeyListener = listener;
    }

    /**
     * digits: 10 个数字按显示顺序
     */
    public void setDigits(List<String> digits) {
        // Old keys are removed first, so calling this again rebuilds the whole pad.
        removeAllViews();
        // 50 dp in pixels, for example 150 px at density 3.
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(getContext());
            line.setOrientation(HORIZONTAL);
            for (int col = 0; col < 3; col++) {
                String key;
                if (row < 3) {
                    // Rows 0 to 2 take list entries 0 to 8 in order, and entry 9 goes to the
                    // bottom middle key, so the list needs at least ten entries; any extra entries
                    // are ignored.
                    key = digits.get(row * 3 + col);
                } else if (col == 0) {
                    key = null;
                } else if (col == 1) {
                    key = digits.get(9);
                } else {
                    key = KEY_DELETE;
                }
                line.addView(makeKey(key), new LayoutParams(0, height, 1f));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View makeKey(final String key) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(20);
        tv.setTextColor(0xFF333333);
        // The blank key gets no text and no click handler.
        if (key == null) {
            return tv;
        }
        tv.setText(KEY_DELETE.equals(key) ? "\u232B" : key);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped until a listener is set; the listener is read at tap time, so
                // it may be set before or after setDigits.
                if (onKeyListener != null) {
                    onKeyListener.onKey(key);
                }
            }
        });
        return tv;
    }
}
