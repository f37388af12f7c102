/*
 * Binds four required views from the fragment's layout onto fields of an ActiveToolLimitFragment
 * and clears them again on unbind. The constructor looks up each view by id in the source view and
 * casts it to the field's type, failing at bind time if a view is missing or has the wrong type.
 * unbind works only once, because it nulls target before clearing the fields.
 */
package com.albeza.albeza_v2.ui.fragment.limit;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActiveToolLimitFragment_ViewBinding implements Unbinder {
  private ActiveToolLimitFragment target;

  @UiThread
  public ActiveToolLimitFragment_ViewBinding(ActiveToolLimitFragment target, View source) {
    this.target = target;

    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    target.tvTofilter = Utils.findRequiredViewAsType(source, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    target.lvDataActiveQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_active_query, "field 'lvDataActiveQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveToolLimitFragment target = this.target;
    // A second unbind reaches this guard because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalValue = null;
    target.tvTofilter = null;
    target.lvDataActiveQuery = null;
    target.refreshLayout = null;
  }
}
