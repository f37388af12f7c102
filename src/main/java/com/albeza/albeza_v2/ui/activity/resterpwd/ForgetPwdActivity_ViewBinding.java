/*
 * Wires the views of ForgetPwdActivity's layout into its fields and sends clicks on the captcha
 * image, the send button and the next button to onViewClicked. Each click goes through a
 * DebouncingOnClickListener. unbind undoes the wiring once: it clears the fields and detaches
 * every listener.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View ivewCodeView;

  private View captchaButtonView;

  private View nextButtonView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here; the quoted text names the field in that error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etxtImagecode = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etxtImagecode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivew_code, "field 'ivewCode' and method 'onViewClicked'");
    target.ivewCode = Utils.castView(view, R.id.ivew_code, "field 'ivewCode'", ImageView.class);
    // Kept so unbind can remove this listener.
    ivewCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cbtn_get_captcha, "field 'cbtn_get_captcha' and method 'onViewClicked'");
    target.cbtn_get_captcha = Utils.castView(view, R.id.cbtn_get_captcha, "field 'cbtn_get_captcha'", CustomButton.class);
    captchaButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button has no field on the activity; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.btn_tonext, "method 'onViewClicked'");
    nextButtonView = view;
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
    ForgetPwdActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etxtImagecode = null;
    target.ivewCode = null;
    target.etCaptcha = null;
    target.cbtn_get_captcha = null;

    // Removing the listeners drops the views' references to the activity.
    ivewCodeView.setOnClickListener(null);
    ivewCodeView = null;
    captchaButtonView.setOnClickListener(null);
    captchaButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
