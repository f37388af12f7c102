/*
 * Connects DirectProcurementOrderAct to its layout. The constructor finds four required views by
 * id, stores them in the activity's fields, and routes clicks on ll_select to onViewClicked.
 * unbind undoes each of these steps and can run only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DirectProcurementOrderAct_ViewBinding implements Unbinder {
  private DirectProcurementOrderAct target;

  private View llSelectView;

  @UiThread
  public DirectProcurementOrderAct_ViewBinding(DirectProcurementOrderAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectProcurementOrderAct_ViewBinding(final DirectProcurementOrderAct target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Kept in a field so unbind can later detach the click listener from this view.
    llSelectView = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    llSelectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectProcurementOrderAct target = this.target;
    // A null target means unbind has already run; a second call throws instead of silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.tvTotalValue = null;
    target.rvList = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
