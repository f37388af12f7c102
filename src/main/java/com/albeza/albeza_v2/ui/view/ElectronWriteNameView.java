/*
 * Signature pad that records touch input into a single Path and draws it over a solid background.
 * Each down starts a new subpath, moves extend it, and each up ends it and increments strokeCount;
 * cleanSignStatus resets both. The size passed to the constructor is used as the layout params and
 * as the preferred size in onMeasure.
 */
package com.albeza.albeza_v2.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 手写签名板：固定宽高，setDrawable(true) 后才接受笔画。
 * strokeCount 为已写的笔画数，笔画数达到 MIN_STROKES 才算签名有效。
 */
public class ElectronWriteNameView extends View {

    /**
     * isSignOk compares strokeCount against this.
     */
    private static final int MIN_STROKES = 2;

    /** 已写的笔画数 */
    public int strokeCount;

    /**
     * Preferred size in px given to resolveSize; the parent's measure spec can still limit it.
     */
    private final int viewWidth;
    private final int viewHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int backgroundColor = Color.WHITE;
    /**
     * Defaults to true, so strokes are accepted until setDrawable(false) is called.
     */
    private boolean drawable = true;

    public ElectronWriteNameView(Context context, int width, int height) {
        super(context);
        this.viewWidth = width;
        this.viewHeight = height;
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // 5dp stroke width, converted to px.
        paint.setStrokeWidth(5 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize uses the fixed size when the spec is unspecified, caps it under AT_MOST and
        // takes the exact size under EXACTLY.
        setMeasuredDimension(resolveSize(viewWidth, widthMeasureSpec), resolveSize(viewHeight, heightMeasureSpec));
    }

    public void setDrawBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    /**
     * 是否接受手写
     */
    public void setDrawable(boolean drawable) {
        this.drawable = drawable;
    }

    /**
     * 清空签名
     */
    public void cleanSignStatus() {
        path.reset();
        strokeCount = 0;
        invalidate();
    }

    public boolean isSignOk() {
        // Counts strokes, not their length: two taps pass, one long line does not.
        return strokeCount >= MIN_STROKES;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false also means the view does not receive the rest of the gesture.
        if (!drawable) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                // Only finished gestures count; after ACTION_CANCEL the partial line stays drawn
                // but is not counted.
                strokeCount++;
                break;
            default:
                break;
        }
        invalidate();
        // Consuming ACTION_DOWN is what lets the view receive the following MOVE and UP events.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Fills the whole canvas first, so a background set with setBackground is painted over.
        canvas.drawColor(backgroundColor);
        canvas.drawPath(path, paint);
    }
}
