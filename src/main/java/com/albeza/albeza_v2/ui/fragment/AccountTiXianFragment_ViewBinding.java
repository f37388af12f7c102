/*
 * Fills the view fields of an AccountTiXianFragment from a layout and clears them again. The
 * constructor looks up seven views by id in the given root and assigns them to the fragment.
 * unbind nulls the same fields and drops the fragment reference, so it may be called only once per
 * binding.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AccountTiXianFragment_ViewBinding implements Unbinder {
    private AccountTiXianFragment target;

    @UiThread
    public AccountTiXianFragment_ViewBinding(AccountTiXianFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the id is absent or the view
        // has another type, so the layout must contain all seven ids.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
        target.tvCountNumMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_num_money, "field 'tvCountNumMoney'", TextView.class);
        target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
        target.rlContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_content_layout, "field 'rlContentLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountTiXianFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first means a second unbind call hits the exception above instead
        // of clearing the fields twice.
        this.target = null;

        target.refreshLayout = null;
        target.listView = null;
        target.tvNoData = null;
        target.tvCountNum = null;
        target.tvCountNumMoney = null;
        target.rlTopCountNum = null;
        target.rlContentLayout = null;
    }
}
