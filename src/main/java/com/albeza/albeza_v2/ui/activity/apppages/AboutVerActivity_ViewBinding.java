/*
 * Binds the version page's app icon, app name, version text, tip web view and check-update text to
 * the activity's fields from its window; unbind nulls those five fields. Each lookup throws an
 * exception naming the field if the ID is missing or the view has another class. A second unbind
 * throws because the target is already cleared.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class AboutVerActivity_ViewBinding implements Unbinder {
  private AboutVerActivity target;

  @UiThread
  public AboutVerActivity_ViewBinding(AboutVerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutVerActivity_ViewBinding(AboutVerActivity target, View source) {
    this.target = target;

    target.appIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'appIcon'", ImageView.class);
    target.appName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'appName'", TextView.class);
    target.tv_versionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tv_versionCode'", TextView.class);
    // The tip view is bound as a plain WebView, matching the field type that the activity
    // configures.
    target.web_view_tip = Utils.findRequiredViewAsType(source, R.id.web_view_tip, "field 'web_view_tip'", WebView.class);
    target.tv_checkUpdate = Utils.findRequiredViewAsType(source, R.id.tv_checkUpdate, "field 'tv_checkUpdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutVerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appIcon = null;
    target.appName = null;
    target.tv_versionCode = null;
    target.web_view_tip = null;
    target.tv_checkUpdate = null;
  }
}
