/*
 * Connects the fields of DevChangeMRateRecordAct to their layout views and sends clicks on the
 * filter row to its onViewClicked; unbind reverses this. The constructor must run after the
 * activity's layout is set, and unbind may run only once.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DevChangeMRateRecordAct_ViewBinding implements Unbinder {
  private DevChangeMRateRecordAct target;

  private View llSelectView;

  @UiThread
  public DevChangeMRateRecordAct_ViewBinding(DevChangeMRateRecordAct target) {
    // Uses the window's decor view as the root, so all four ids are looked up in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevChangeMRateRecordAct_ViewBinding(final DevChangeMRateRecordAct target, View source) {
    this.target = target;

    target.lvChangeDevQuery = Utils.findRequiredViewAsType(source, R.id.lv_change_dev_query, "field 'lvChangeDevQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDevchangerateTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_devchangerate_total_count, "field 'tvDevchangerateTotalCount'", TextView.class);
    // The filter row is both a bound field and a click source, so the view is kept for unbind.
    View view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    // The debouncing listener ignores rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DevChangeMRateRecordAct target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvChangeDevQuery = null;
    target.refreshLayout = null;
    target.tvDevchangerateTotalCount = null;
    target.llSelect = null;

    // Removing the listener drops its reference to the activity.
    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
