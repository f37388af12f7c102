/*
 * Fills a fragment's refreshLayout, listView and ll_index_layout fields from its layout root in
 * the constructor, and nulls them in unbind, which may run only once per binding.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecordTixianFragment_ViewBinding implements Unbinder {
  private RecordTixianFragment target;

  @UiThread
  public RecordTixianFragment_ViewBinding(final RecordTixianFragment target, View source) {
    this.target = target;

    // Each view is required: the lookup casts the view with that id to the given class and names
    // the quoted field in the error if the id is absent or the type differs.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.ll_index_layout = Utils.findRequiredViewAsType(source, R.id.ll_index_layout, "field 'll_index_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordTixianFragment target = this.target;
    // Binding is single use: after the first unbind target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listView = null;
    target.ll_index_layout = null;
  }
}
