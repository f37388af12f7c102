/*
 * Binds TransStatisMonthFragment's views by id into its fields and sends tv_tofilter clicks to
 * onViewClicked through a debouncing listener. unbind nulls the same fields and detaches the
 * listener, and it may run only once.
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

public class TransStatisMonthFragment_ViewBinding implements Unbinder {
  private TransStatisMonthFragment target;

  /**
   * Kept so unbind can detach the click listener after the target's field has been cleared.
   */
  private View tofilterView;

  @UiThread
  public TransStatisMonthFragment_ViewBinding(final TransStatisMonthFragment target, View source) {
    this.target = target;

    // The string names the field for the error raised when the id is missing or has the wrong
    // type.
    target.rlTeamScreen = Utils.findRequiredViewAsType(source, R.id.rl_team_screen, "field 'rlTeamScreen'", RelativeLayout.class);
    target.tvTeamTime = Utils.findRequiredViewAsType(source, R.id.tv_team_time, "field 'tvTeamTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    tofilterView = view;
    // DebouncingOnClickListener ignores quick repeat clicks, so one burst of taps opens one popup.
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

  @CallSuper
  @Override
  public void unbind() {
    TransStatisMonthFragment target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTeamScreen = null;
    target.tvTeamTime = null;
    target.tvTofilter = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.listView = null;

    // Detaching the listener drops its reference to the fragment.
    tofilterView.setOnClickListener(null);
    tofilterView = null;
  }
}
