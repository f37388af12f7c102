/*
 * Connects ProfitStatisDetilsAct's annotated fields to the views in its layout and sends clicks on
 * ll_select to onViewClicked. The constructor looks up every view by id and throws if one is
 * missing or has the wrong type. unbind undoes this by clearing the fields and detaching the click
 * listener, and it may run only once.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProfitStatisDetilsAct_ViewBinding implements Unbinder {
  private ProfitStatisDetilsAct target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View llSelectView;

  @UiThread
  public ProfitStatisDetilsAct_ViewBinding(ProfitStatisDetilsAct target) {
    // Without an explicit root, views are looked up from the activity window's decor view, so the
    // content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitStatisDetilsAct_ViewBinding(final ProfitStatisDetilsAct target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.tvCountNumMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_num_money, "field 'tvCountNumMoney'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not open the popup or request types twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitStatisDetilsAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvCountNum = null;
    target.tvCountNumMoney = null;
    target.llSelect = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.listView = null;

    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
