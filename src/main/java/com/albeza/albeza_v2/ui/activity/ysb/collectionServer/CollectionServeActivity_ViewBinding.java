/*
 * Connects CollectionServeActivity's refresh layout and list fields to their layout views and
 * clears them on unbind; the rv_list field is bound from the listView id.
 */
package com.albeza.albeza_v2.ui.activity.ysb.collectionServer;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectionServeActivity_ViewBinding implements Unbinder {
    private CollectionServeActivity target;

    /**
     * Uses the activity's decor view as the search root, so it must run after the content layout
     * is set.
     */
    @UiThread
    public CollectionServeActivity_ViewBinding(CollectionServeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectionServeActivity_ViewBinding(CollectionServeActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view has another type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.listView, "field 'rv_list'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionServeActivity target = this.target;
        // Clearing the target on the first call makes any later call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rv_list = null;
    }
}
