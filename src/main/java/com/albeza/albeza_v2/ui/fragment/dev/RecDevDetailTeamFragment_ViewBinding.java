/*
 * Binds the team order fragment's views. The constructor looks up each required view in the
 * inflated layout by id, casts it and stores it in the fragment's fields, and attaches a debounced
 * click on the filter row that calls onViewClicked. unbind reverses this by nulling every bound
 * field and detaching the click listener. It may run only once: a second call throws
 * IllegalStateException because target is already null.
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

public class RecDevDetailTeamFragment_ViewBinding implements Unbinder {
  private RecDevDetailTeamFragment target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View llSelectView;

  @UiThread
  public RecDevDetailTeamFragment_ViewBinding(final RecDevDetailTeamFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string names the field and
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    // The debouncing listener swallows rapid repeated taps, so showFilterDialog is not stacked by
    // double clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup fails with its description if the view is missing or is not of the requested
    // type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", CommonLinerRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.atbRecdevMine = Utils.findRequiredViewAsType(source, R.id.atb_recdev_mine, "field 'atbRecdevMine'", AutoTabLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecDevDetailTeamFragment target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of touching
    // cleared state.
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

    // Removing the listener drops the view's reference to the fragment through the click callback.
    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
