/*
 * Horizontal pill-shaped bar that draws, in order, an optional full-width track, a fill whose
 * width is the progress share of the view width, and a label. setCurrentCount clamps progress to
 * 0..100. type changes only the default height used in onMeasure: 14dp for 1 and 18dp for anything
 * else.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角进度条：按 0~100 的进度填充，进度文字画在已完成部分的末端（放不下时画在条内靠左）。
 * type 1 为细条样式；setIsShowBg 决定是否画未完成部分的底色。
 */
public class HopCustomizedProgressBar extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Stays in 0..100 once set; starts at 0.
     */
    private float currentCount;
    /**
     * Never null, so onDraw can call isEmpty on it.
     */
    private String progressText = "";
    private boolean showBg = true;
    private int type;

    public HopCustomizedProgressBar(Context context) {
        this(context, null);
    }

    public HopCustomizedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#E8ECF4"));
        progressPaint.setColor(Color.parseColor("#3F7BF6"));
        textPaint.setColor(Color.parseColor("#333333"));
        // 12sp; scaledDensity follows the user's font size setting.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * @param count 进度，0~100
     */
    public void setCurrentCount(float count) {
        // E.g. 150 becomes 100 and -5 becomes 0.
        currentCount = Math.max(0, Math.min(100, count));
        invalidate();
    }

    public void setProgressText(String text) {
        progressText = text == null ? "" : text;
        invalidate();
    }

    public void setProgressTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setIsShowBg(boolean showBg) {
        this.showBg = showBg;
        invalidate();
    }

    public void setType(int type) {
        this.type = type;
        // requestLayout is needed because type changes the measured height.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) ((type == 1 ? 14 : 18) * getResources().getDisplayMetrics().density);
        // Width takes the spec size, or the minimum when unspecified; height prefers the default
        // but gives way to EXACTLY or a smaller AT_MOST.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Half the height makes both ends fully round.
        float radius = height / 2;
        if (showBg) {
            rect.set(0, 0, width, height);
            canvas.drawRoundRect(rect, radius, radius, bgPaint);
        }
        float progressWidth = width * currentCount / 100f;
        if (progressWidth > 0) {
            // The fill is at least as wide as the bar is tall, so a small nonzero progress still
            // draws a round cap: at width 300 and height 54, 5% gives 15px, widened to 54.
            rect.set(0, 0, Math.max(progressWidth, height), height);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
        if (!progressText.isEmpty()) {
            float textWidth = textPaint.measureText(progressText);
            // Right-aligns the text one radius before the end of the fill: width 300 at 50% gives
            // 150, and text 60px wide with radius 27 starts at x = 63.
            float x = progressWidth - textWidth - radius;
            // When the fill is too short for the text, it starts one radius in from the left edge
            // instead: at 10% the value 30 - 60 - 27 is below 27, so x becomes 27.
            if (x < radius) {
                x = radius;
            }
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Ascent is negative, so subtracting the mean of ascent and descent moves the baseline
            // down far enough to center the glyphs vertically.
            float baseline = height / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(progressText, x, baseline, textPaint);
        }
    }
}
