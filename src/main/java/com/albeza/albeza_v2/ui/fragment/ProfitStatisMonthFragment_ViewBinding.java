/*
 * Assigns the refresh layout and list view of a ProfitStatisMonthFragment from a root view when
 * constructed, and sets them back to null in unbind, which may run only once per binding.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProfitStatisMonthFragment_ViewBinding implements Unbinder {
  private ProfitStatisMonthFragment target;

  @UiThread
  public ProfitStatisMonthFragment_ViewBinding(ProfitStatisMonthFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // given text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lsitview = Utils.findRequiredViewAsType(source, R.id.lsitview, "field 'lsitview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitStatisMonthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.lsitview = null;
  }
}
