/*
 * Binds the statistics fragment's views by resource id into its fields and sends clicks on the
 * filter text to onViewClicked. The constructor does all lookups, and unbind clears them along
 * with the click listener.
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

public class TransStatisDaysFragment_ViewBinding implements Unbinder {
  private TransStatisDaysFragment target;

  private View clickView;

  @UiThread
  public TransStatisDaysFragment_ViewBinding(final TransStatisDaysFragment target, View source) {
    this.target = target;

    // Each required lookup fails when the id is missing from the layout or the view has the wrong
    // type, so the fragment's fields are non-null after construction.
    target.rlTeamScreen = Utils.findRequiredViewAsType(source, R.id.rl_team_screen, "field 'rlTeamScreen'", RelativeLayout.class);
    target.tvTeamTime = Utils.findRequiredViewAsType(source, R.id.tv_team_time, "field 'tvTeamTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    clickView = view;
    // A debounced listener keeps rapid repeat taps from opening the filter popup more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransStatisDaysFragment target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTeamScreen = null;
    target.tvTeamTime = null;
    target.tvTofilter = null;
    target.dropDownView = null;
    target.listView = null;
    target.refreshLayout = null;

    // Removing the listener drops the last reference from the view back to the fragment.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
