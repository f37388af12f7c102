/*
 * Adapts AdapterView item clicks to a protected abstract hook, passing parent, view, position and
 * id on unchanged.
 */
package com.albeza.common.lib.listener;

import android.view.View;
import android.widget.AdapterView;

/**
 * 列表/宫格条目点击：子类在 onItemClicked 里处理
 */
public abstract class BaseItemClickListener implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Nothing is filtered here; every click reaches the subclass.
        onItemClicked(parent, view, position, id);
    }

    protected abstract void onItemClicked(AdapterView<?> parent, View view, int position, long id);
}
