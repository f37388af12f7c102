/*
 * Looks up each view field of PurchaseOrderActs by id inside the given root view, failing through
 * Utils.findRequiredViewAsType when a view is missing or of another type, and routes ll_select
 * clicks to onViewClicked through a debouncing listener. unbind nulls those fields and detaches
 * the listener; a second call throws because target is already null.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PurchaseOrderActs_ViewBinding implements Unbinder {
    private PurchaseOrderActs target;

    /**
     * Kept so unbind can remove the click listener.
     */
    private View selectView;

    @UiThread
    public PurchaseOrderActs_ViewBinding(PurchaseOrderActs target) {
        // Uses the window decor view as the root, so the content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseOrderActs_ViewBinding(final PurchaseOrderActs target, View source) {
        this.target = target;

        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
        selectView = view;
        // The debouncing listener drops taps that arrive too close together before calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseOrderActs target = this.target;
        // Clearing target first makes a repeated unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.listView = null;
        target.tabLayout = null;
        target.refreshLayout = null;
        target.tvNoData = null;
        target.tvTotalValue = null;

        selectView.setOnClickListener(null);
        selectView = null;

    }
}
