/*
 * Rounded button whose background is built from three GradientDrawables, one each for the
 * disabled, pressed and default states. Each color or stroke setter changes its drawable and then
 * calls useStateBackground, which on its first call wraps the three in a StateListDrawable and
 * installs it as the background; later calls only redraw. The corner radius is fixed at 4dp in the
 * constructor, and the stroke width is density rounded to whole pixels.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 按状态着色的圆角按钮：正常、按下、不可用三种状态各有背景色和描边色。
 * 调用任一颜色设置后，按钮背景由这些颜色生成（之前 XML 里的背景被替换）。
 */
public class CustomButton extends AppCompatButton {

    /**
     * Drawn in the default state; it is also the catch-all last entry of the state list.
     */
    private final GradientDrawable normalDrawable = new GradientDrawable();
    private final GradientDrawable pressedDrawable = new GradientDrawable();
    /**
     * Drawn while the button is disabled.
     */
    private final GradientDrawable unableDrawable = new GradientDrawable();
    /**
     * Starts as the text color resolved from XML or style; setNormalTextColor replaces it.
     */
    private int normalTextColor;
    /**
     * Makes sure the state list is built and set as background only once.
     */
    private boolean stateBackgroundUsed;

    public CustomButton(Context context) {
        this(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4dp in px, e.g. density 3 gives 12px.
        float radius = 4 * getResources().getDisplayMetrics().density;
        normalDrawable.setCornerRadius(radius);
        pressedDrawable.setCornerRadius(radius);
        unableDrawable.setCornerRadius(radius);
        normalTextColor = getCurrentTextColor();
    }

    /**
     * Rounds density to whole px: density 2.75 gives (int) 3.25 = 3, density 1.5 gives 2.
     */
    private int strokeWidth() {
        return (int) (getResources().getDisplayMetrics().density + 0.5f);
    }

    private void useStateBackground() {
        if (!stateBackgroundUsed) {
            stateBackgroundUsed = true;
            StateListDrawable drawable = new StateListDrawable();
            // Order matters: StateListDrawable uses the first matching entry, so disabled is
            // tested before pressed, and the empty state set, which matches every state, has to
            // come last.
            drawable.addState(new int[]{-android.R.attr.state_enabled}, unableDrawable);
            drawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            drawable.addState(new int[]{}, normalDrawable);
            // Later color changes still show because the list keeps the same drawable objects the
            // setters modify.
            setBackground(drawable);
        }
        // Runs on every call, not just the first, so a modified drawable is redrawn.
        invalidate();
    }

    public void setNormalBackgroundColor(int color) {
        normalDrawable.setColor(color);
        useStateBackground();
    }

    public void setPressedBackgroundColor(int color) {
        pressedDrawable.setColor(color);
        useStateBackground();
    }

    public void setUnableBackgroundColor(int color) {
        unableDrawable.setColor(color);
        useStateBackground();
    }

    public void setNormalStrokeColor(int color) {
        normalDrawable.setStroke(strokeWidth(), color);
        useStateBackground();
    }

    /**
     * 三种状态的描边色：正常、按下、不可用
     */
    public void setStateStrokeColor(int normal, int pressed, int unable) {
        normalDrawable.setStroke(strokeWidth(), normal);
        pressedDrawable.setStroke(strokeWidth(), pressed);
        unableDrawable.setStroke(strokeWidth(), unable);
        useStateBackground();
    }

    public void setNormalTextColor(int color) {
        normalTextColor = color;
        // Replaces any color state list with a single color, so the text no longer changes color
        // when pressed or disabled.
        setTextColor(ColorStateList.valueOf(normalTextColor));
    }
}
