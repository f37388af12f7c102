/*
 * Connects HistoricalDataActs to its layout: it finds the list and the refresh layout by id and
 * stores them in the activity's fields, and unbind clears them again.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HistoricalDataActs_ViewBinding implements Unbinder {
  private HistoricalDataActs target;

  @UiThread
  public HistoricalDataActs_ViewBinding(HistoricalDataActs target) {
    // Searches from the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoricalDataActs_ViewBinding(HistoricalDataActs target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalDataActs target = this.target;
    // unbind works only once; calling it again throws because target has already been cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
  }
}
