/*
 * Connects AccountProfitDetilsActivity's view fields to views in its layout by id and sends clicks
 * on ll_select to onViewClicked. The constructor looks up every view, and unbind clears those
 * fields and removes the click listener.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AccountProfitDetilsActivity_ViewBinding implements Unbinder {
  private AccountProfitDetilsActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View llSelectView;

  @UiThread
  public AccountProfitDetilsActivity_ViewBinding(AccountProfitDetilsActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountProfitDetilsActivity_ViewBinding(final AccountProfitDetilsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing from the layout or the
    // view has another type, so a layout change without matching fields fails here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.tvCountNumMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_num_money, "field 'tvCountNumMoney'", TextView.class);
    // ll_select is looked up once as a plain View and used both for the llSelect field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap on the filter bar does
    // not open the popup twice.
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
    AccountProfitDetilsActivity target = this.target;
    // Calling unbind a second time throws, because target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a later unbind call is caught by the check
    // above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvNoData = null;
    target.tvCountNum = null;
    target.tvCountNumMoney = null;
    target.llSelect = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.listView = null;

    // Removing the listener drops the reference it holds to the activity.
    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
