/*
 * Wires the views of WebViewH5faceverifyAct by id into its fields and clears them again. The
 * one-argument constructor searches the window's decor view and the two-argument one searches a
 * given root; unbind nulls all three fields.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class WebViewH5faceverifyAct_ViewBinding implements Unbinder {
  private WebViewH5faceverifyAct target;

  @UiThread
  public WebViewH5faceverifyAct_ViewBinding(WebViewH5faceverifyAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewH5faceverifyAct_ViewBinding(WebViewH5faceverifyAct target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the view up by id and casts it; ivBack is declared as a
    // TextView here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mainWebview = Utils.findRequiredViewAsType(source, R.id.main_webview, "field 'mainWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewH5faceverifyAct target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mainWebview = null;
  }
}
