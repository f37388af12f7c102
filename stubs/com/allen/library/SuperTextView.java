// Stand-in for SuperTextView's com.allen.library.SuperTextView (lygttpod SuperTextView, not served by any registry).
// A row with a left, a centre and a right text; the app reads and writes the texts and sets the arrows
// shown to the right of each text. The XML attributes of the library are not read.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {

    private final TextView leftView;
    private final TextView centerView;
    private final TextView rightView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = Math.round(10 * getResources().getDisplayMetrics().density);
        leftView = addText(context, RelativeLayout.ALIGN_PARENT_START, pad);
        centerView = addText(context, RelativeLayout.CENTER_HORIZONTAL, 0);
        rightView = addText(context, RelativeLayout.ALIGN_PARENT_END, pad);
    }

    private TextView addText(Context context, int rule, int margin) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setSingleLine(true);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(rule);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.setMarginStart(margin);
        lp.setMarginEnd(margin);
        addView(tv, lp);
        return tv;
    }

    public String getRightString() {
        return rightView.getText().toString();
    }

    public SuperTextView setRightString(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public SuperTextView setLeftTvDrawableRight(Drawable drawable) {
        setEnd(leftView, drawable);
        return this;
    }

    public SuperTextView setCenterTvDrawableRight(Drawable drawable) {
        setEnd(centerView, drawable);
        return this;
    }

    public SuperTextView setRightTvDrawableRight(Drawable drawable) {
        setEnd(rightView, drawable);
        return this;
    }

    private static void setEnd(TextView tv, Drawable drawable) {
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }
}
