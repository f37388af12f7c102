/*
 * Wraps a SpanUtils whose first segment is the given text. append starts further segments,
 * setForegroundColor colours the latest one, and build or create returns the combined text.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;

/**
 * 以一段文字开头的富文本构建器（基于 SpanUtils）
 */
public class SpanTextBuilder {

    private final SpanUtils spanUtils = new SpanUtils();

    /**
     * The first text stays a pending segment, so a colour set right after create applies to it.
     */
    private SpanTextBuilder(CharSequence text) {
        spanUtils.append(text);
    }

    public static SpanTextBuilder create(Context context, CharSequence text) {
        return new SpanTextBuilder(text);
    }

    public static SpanTextBuilder getBuilder(Context context, CharSequence text) {
        return new SpanTextBuilder(text);
    }

    public SpanTextBuilder append(CharSequence text) {
        spanUtils.append(text);
        return this;
    }

    public SpanTextBuilder setForegroundColor(int color) {
        spanUtils.setForegroundColor(color);
        return this;
    }

    /**
     * build and create share the same SpanUtils, so a second call returns the same builder and
     * adds nothing.
     */
    public SpannableStringBuilder build() {
        return spanUtils.create();
    }

    public SpannableStringBuilder create() {
        return spanUtils.create();
    }
}
