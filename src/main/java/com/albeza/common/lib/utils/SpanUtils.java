/*
 * Builds styled text one segment at a time. append stores a pending segment, and the setters
 * record a colour, size and click span for it. The next append or create calls applyLast, which
 * appends the pending text to builder, sets the recorded spans over exactly that range, and then
 * clears them. Styles set before the first append are not cleared, so they apply to the first
 * segment.
 */
package com.albeza.common.lib.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

/**
 * 富文本拼接：append 开始新的一段，其后的设置只作用于这一段，create 得到结果
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * The pending segment; null means nothing is waiting to be added.
     */
    private CharSequence text;
    private int foregroundColor;
    /**
     * A separate flag is needed because every int, 0 included, is a valid colour.
     */
    private boolean hasForegroundColor;
    /**
     * -1 means no size has been set.
     */
    private int fontSize = -1;
    private boolean fontSizeIsDp;
    private ClickableSpan clickSpan;

    public SpanUtils append(CharSequence text) {
        applyLast();
        this.text = text;
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        this.foregroundColor = color;
        this.hasForegroundColor = true;
        return this;
    }

    public SpanUtils color(int color) {
        return setForegroundColor(color);
    }

    /**
     * @param size 字号
     * @param isDp true 时单位为dp，否则为px
     */
    public SpanUtils setFontSize(int size, boolean isDp) {
        this.fontSize = size;
        this.fontSizeIsDp = isDp;
        return this;
    }

    public SpanUtils size(int size, boolean isDp) {
        return setFontSize(size, isDp);
    }

    public SpanUtils setClickSpan(ClickableSpan span) {
        this.clickSpan = span;
        return this;
    }

    public SpanUtils clickSpan(ClickableSpan span) {
        return setClickSpan(span);
    }

    public SpannableStringBuilder create() {
        applyLast();
        // Returns the live builder, not a copy, so later appends on this SpanUtils also change the
        // returned text.
        return builder;
    }

    private void applyLast() {
        // Returning here keeps any styles set before the first append, so they apply to that first
        // segment.
        if (text == null) {
            return;
        }
        // With "Hi" then "there", the second segment spans 2 to 7.
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge from taking this segment's
        // style.
        int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (clickSpan != null) {
            builder.setSpan(clickSpan, start, end, flag);
        }
        if (hasForegroundColor) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
        }
        if (fontSize != -1) {
            builder.setSpan(new AbsoluteSizeSpan(fontSize, fontSizeIsDp), start, end, flag);
        }
        // Reset so the next segment starts unstyled. foregroundColor and fontSizeIsDp keep their
        // values but are ignored until set again.
        text = null;
        hasForegroundColor = false;
        fontSize = -1;
        clickSpan = null;
    }
}
