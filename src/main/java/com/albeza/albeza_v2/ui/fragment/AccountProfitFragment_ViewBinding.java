/*
 * Binds the account profit fragment's recycler list, refresh layout and no-data text from the
 * given root view into its fields, and nulls them again on unbind.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AccountProfitFragment_ViewBinding implements Unbinder {
  private AccountProfitFragment target;

  /**
   * If any of the three ids is missing or holds a different view type, the lookup throws and
   * fields bound before it stay set.
   */
  @UiThread
  public AccountProfitFragment_ViewBinding(final AccountProfitFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountProfitFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.tvNoData = null;
  }
}
