/*
 * Binds the grid, the no-data text and the refresh layout of DevDatesFragment from its root view,
 * and clears them again on unbind.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DevDatesFragment_ViewBinding implements Unbinder {
  private DevDatesFragment target;

  /**
   * Throws if any id is missing or its view is not of the declared type; fields bound before the
   * failing one stay set.
   */
  @UiThread
  public DevDatesFragment_ViewBinding(final DevDatesFragment target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevDatesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.gridView = null;
    target.tvNoData = null;
    target.refreshLayout = null;
  }
}
