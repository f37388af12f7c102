/*
 * Binds the refresh layout and the record list from the layout onto an ArrivalRecordFragment and
 * clears both on unbind. Both views are required, so a missing id or a wrong type fails at bind
 * time. A second unbind throws because target has already been set to null.
 */
package com.albeza.albeza_v2.ui.fragment.ysb;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ArrivalRecordFragment_ViewBinding implements Unbinder {
  private ArrivalRecordFragment target;

  @UiThread
  public ArrivalRecordFragment_ViewBinding(ArrivalRecordFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", CommonLinerRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrivalRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches a repeated call.
    this.target = null;

    target.refreshLayout = null;
    target.rv_list = null;
  }
}
