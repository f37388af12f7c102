/*
 * Binds the fragment's view fields to views found by id under the given root, and routes clicks on
 * the filter text to the fragment's onViewClicked. The constructor has to run before the fragment
 * uses any bound field. unbind nulls every field, detaches the click listener and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivationStatisMonthFragment_ViewBinding implements Unbinder {
  private ActivationStatisMonthFragment target;

  private View tofilterView;

  @UiThread
  public ActivationStatisMonthFragment_ViewBinding(final ActivationStatisMonthFragment target,
      View source) {
    this.target = target;

    // The required-view lookup fails with an exception naming the field when the id is missing or
    // the view has another type.
    target.rlTeamScreen = Utils.findRequiredViewAsType(source, R.id.rl_team_screen, "field 'rlTeamScreen'", RelativeLayout.class);
    target.tvTeamTime = Utils.findRequiredViewAsType(source, R.id.tv_team_time, "field 'tvTeamTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    View view;
    // The raw view is kept in tofilterView so unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    tofilterView = view;
    // ButterKnife's debouncing listener ignores clicks that come too close together before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivationStatisMonthFragment target = this.target;
    // A null target means bindings were already cleared, since the line below nulls it on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTeamScreen = null;
    target.tvTeamTime = null;
    target.tvNumber = null;
    target.tvTofilter = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.listView = null;

    // Detaching the listener stops the view from calling into a fragment whose bindings are gone.
    tofilterView.setOnClickListener(null);
    tofilterView = null;
  }
}
