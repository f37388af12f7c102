/*
 * Binds PreferUsedFragment's list view and refresh layout from its root view and releases both
 * fields on unbind.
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

public class PreferUsedFragment_ViewBinding implements Unbinder {
  private PreferUsedFragment target;

  /**
   * Each lookup throws, naming its field, if the id is absent or the view has a different type.
   */
  @UiThread
  public PreferUsedFragment_ViewBinding(final PreferUsedFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferUsedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, calling unbind again throws instead of clearing twice.
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
  }
}
