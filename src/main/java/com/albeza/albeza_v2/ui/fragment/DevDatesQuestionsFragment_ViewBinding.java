/*
 * Attaches an expandable list, an empty-state text view and an X5WebView from a layout to a
 * DevDatesQuestionsFragment's fields, and clears them again on unbind. Each lookup throws if the
 * id is missing or the view has another type, so the layout must contain all three ids.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.X5WebView;
import com.albeza.albeza_v2_ysb.R;

public class DevDatesQuestionsFragment_ViewBinding implements Unbinder {
  private DevDatesQuestionsFragment target;

  @UiThread public DevDatesQuestionsFragment_ViewBinding(DevDatesQuestionsFragment target,
      View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", ExpandableListView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.tv_device_explain, "field 'webView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevDatesQuestionsFragment target = this.target;
    // Clearing target before the fields makes a second unbind call throw here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tvNoData = null;
    target.webView = null;
  }
}
