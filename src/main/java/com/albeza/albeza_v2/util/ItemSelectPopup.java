/*
 * Wraps CommonSelectView as a bottom-popup single-choice picker. The Builder collects a context
 * and a list of NameValueGroup, and build or create turns them into an immutable popup. show()
 * pops the wheel at the bottom of the anchor's window and forwards the confirmed item to the
 * listener. The with/builder, setData/setItems and create/build pairs are aliases.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.ui.view.CommonSelectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 从底部弹出的单项选择（滚轮，CommonSelectView），确定后回调选中的项：
 * builder(context).setItems(list).build().show(anchor, listener)
 */
public class ItemSelectPopup {

    private final Context context;
    private final List<NameValueGroup> items;

    /**
     * Protected so only the Builder or a subclass creates instances.
     */
    protected ItemSelectPopup(Context context, List<NameValueGroup> items) {
        this.context = context;
        this.items = items;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * 在 anchor 所在窗口的底部弹出；没有可选项时不弹出
     */
    public void show(View anchor, final OnItemSelectedListener listener) {
        // A null or empty list shows nothing, and the listener is never called.
        if (items == null || items.isEmpty()) {
            return;
        }
        CommonSelectView selectView = new CommonSelectView(context, items);
        // A null listener is allowed; a selection is then ignored.
        selectView.setDataSelectedListener(result -> {
            if (listener != null) {
                listener.onSelected(result);
            }
        });
        // The anchor view is used only to find its window; the popup sits at the bottom with no
        // offset.
        selectView.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public static class Builder {
        private final Context context;
        /**
         * Starts empty, so show() does nothing until items are set.
         */
        private List<NameValueGroup> items = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder setItems(List<NameValueGroup> items) {
            this.items = items;
            return this;
        }

        public Builder setData(List<NameValueGroup> items) {
            return setItems(items);
        }

        public ItemSelectPopup build() {
            return new ItemSelectPopup(context, items);
        }

        public ItemSelectPopup create() {
            return build();
        }
    }

    public interface OnItemSelectedListener {
        void onSelected(NameValueGroup item);
    }

    /**
     * Alias type; any OnSelectedListener can be passed where OnItemSelectedListener is expected.
     */
    public interface OnSelectedListener extends OnItemSelectedListener {
    }
}
