/*
 * RecyclerView that installs a vertical, non-reversed LinearLayoutManager when none is set, so it
 * works as a list without any setup code.
 */
package com.albeza.common.lib._recadapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 默认使用竖直 LinearLayoutManager 的 RecyclerView（列表）
 */
public class CommonLinerRecyclerView extends RecyclerView {

    public CommonLinerRecyclerView(Context context) {
        this(context, null);
    }

    public CommonLinerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A layoutManager named in the XML attributes is already set by the super constructor, so
        // this check keeps it rather than replacing it.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
    }
}
