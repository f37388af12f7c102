/*
 * Binds the activity's web view and title view by id using the ButterKnife helper, which fails if
 * a view is missing or of the wrong type. The one-argument constructor searches the window's decor
 * view. unbind nulls both fields and the target, so a second call throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ysb.R;

public class WebViewRichTxtAct_ViewBinding implements Unbinder {
  private WebViewRichTxtAct target;

  @UiThread
  public WebViewRichTxtAct_ViewBinding(WebViewRichTxtAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewRichTxtAct_ViewBinding(WebViewRichTxtAct target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", OriginalWebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewRichTxtAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
  }
}
