/*
 * Binds the fragment's views: the constructor finds each view by id in the inflated layout, stores
 * it in the matching fragment field and routes clicks on the filter bar to onViewClicked through a
 * debouncing listener. unbind clears those fields and the click listener, and calling it a second
 * time throws.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecDevDetailMineFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null afterwards marks the bindings as released.
     */
    private RecDevDetailMineFragment target;

    /**
     * Kept so unbind can detach the click listener after the fragment's field is nulled.
     */
    private View llSelectView;

    @UiThread
    public RecDevDetailMineFragment_ViewBinding(final RecDevDetailMineFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted field and method names when the layout lacks
        // ll_select.
        view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        llSelectView = view;
        // The debouncing listener drops a click that follows another too quickly, before
        // onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", CommonLinerRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.atbRecdevMine = Utils.findRequiredViewAsType(source, R.id.atb_recdev_mine, "field 'atbRecdevMine'", AutoTabLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
        target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        RecDevDetailMineFragment target = this.target;
        // Guards against a second unbind, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.llSelect = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.tabLayout = null;
        target.atbRecdevMine = null;
        target.tvNoData = null;
        target.rlTopCountNum = null;
        target.tvTotalValue = null;
        target.dropDownView = null;

        // Detaching the listener stops it from holding the fragment through the captured target.
        llSelectView.setOnClickListener(null);
        llSelectView = null;
    }

}
