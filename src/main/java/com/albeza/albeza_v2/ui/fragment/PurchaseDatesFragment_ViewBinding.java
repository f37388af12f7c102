/*
 * Copies three views from a fragment's layout into its fields and clears them again: the
 * constructor fills refreshLayout, gridView and tvNoData from source, and unbind is then called
 * once to let go of the fragment.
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

public class PurchaseDatesFragment_ViewBinding implements Unbinder {
  private PurchaseDatesFragment target;

  @UiThread
  public PurchaseDatesFragment_ViewBinding(final PurchaseDatesFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; the quoted
    // field name goes into the error raised when the id is missing or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseDatesFragment target = this.target;
    // A second unbind is refused, and this.target is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.gridView = null;
    target.tvNoData = null;
  }
}
