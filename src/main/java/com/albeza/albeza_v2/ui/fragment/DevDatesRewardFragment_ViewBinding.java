/*
 * Binds the reward fragment's OriginalWebView from the layout id tv_device_explain and releases it
 * on unbind. The lookup throws if that id is absent or holds a different view type.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ysb.R;

public class DevDatesRewardFragment_ViewBinding implements Unbinder {
  private DevDatesRewardFragment target;

  @UiThread public DevDatesRewardFragment_ViewBinding(DevDatesRewardFragment target,
      View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.tv_device_explain, "field 'webView'", OriginalWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevDatesRewardFragment target = this.target;
    // A second unbind throws here because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
