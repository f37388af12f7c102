/*
 * Binds WebAgreementActivity's four view fields and routes clicks on the back view, the close text
 * and btnNext to onViewClicked. References to the three clickable views are kept in their own
 * fields. This lets unbind remove their listeners even after the activity's fields are nulled.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ysb.R;

public class WebAgreementActivity_ViewBinding implements Unbinder {
  private WebAgreementActivity target;

  private View ivBackView;
  private View tvRightTitleView;
  private View btnNextView;

  @UiThread
  public WebAgreementActivity_ViewBinding(WebAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebAgreementActivity_ViewBinding(final WebAgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, which
    // forwards the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rightTitle, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WebView has no click binding, so only a typed lookup is done and no view reference is
    // stored for it.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", OriginalWebView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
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
    WebAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvRightTitle = null;
    target.webView = null;
    target.btnNext = null;

    // Listeners are removed after the fields are cleared, using the saved view references rather
    // than the now-null activity fields.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
