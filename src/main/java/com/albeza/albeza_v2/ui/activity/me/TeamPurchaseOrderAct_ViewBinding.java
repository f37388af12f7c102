/*
 * Connects a TeamPurchaseOrderAct's views to its fields once the layout exists. The two-argument
 * constructor finds each required view under the given root, stores it on the activity, and
 * attaches a debounced click listener to the select row that forwards to the activity's
 * onViewClicked. unbind reverses this by clearing the same fields and detaching that listener, so
 * it is meant to run once after construction. The one-argument constructor searches the window's
 * decor view.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.LinearLayout;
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

public class TeamPurchaseOrderAct_ViewBinding implements Unbinder {
  private TeamPurchaseOrderAct activity;

  /**
   * Kept apart from the activity field so unbind can still detach the listener after llSelect on
   * the activity has been set to null.
   */
  private View llSelectView;

  @UiThread
  public TeamPurchaseOrderAct_ViewBinding(TeamPurchaseOrderAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamPurchaseOrderAct target = activity;
    // A null activity means unbind already ran, so a second call fails at once instead of touching
    // cleared views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    activity = null;

    target.tvTitle = null;
    target.llSelect = null;
    target.listView = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.tvNoData = null;

    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }

  @UiThread
  public TeamPurchaseOrderAct_ViewBinding(final TeamPurchaseOrderAct target, View source) {
    this.activity = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // This view is both a bound field and a click source, so it is looked up once untyped and then
    // cast.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }
}
