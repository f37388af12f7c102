/*
 * Fills the seven view fields that AccountBalanceFragment declares with BindView by looking up
 * each id under the given root view, and nulls them again in unbind. Each lookup throws if the
 * view is missing or of another type. Only the two-argument constructor exists, so the caller must
 * pass the fragment's inflated root. No click listeners are bound, so unbind only clears fields.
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

public class AccountBalanceFragment_ViewBinding implements Unbinder {
  private AccountBalanceFragment target;

  @UiThread
  public AccountBalanceFragment_ViewBinding(AccountBalanceFragment target, View source) {
    this.target = target;

    // Every bound field is found under source, so the layout inflated for this fragment must
    // contain each of these ids.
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
    AccountBalanceFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
