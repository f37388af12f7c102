/*
 * Wraps findViewById so that the caller's variable type decides the view type, through an
 * unchecked cast.
 */
package com.albeza.common.lib.view._tab;

import android.view.View;

/**
 * 按 id 查找控件
 */
public class ViewFindUtils {

    private ViewFindUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }
}
