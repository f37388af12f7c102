/*
 * Connects RegisterAct's annotated fields to the views of its layout and sends clicks on six of
 * them to onViewClicked. The constructor looks up each id in the given root view (the window's
 * decor view by default), casts it to the field's type, and keeps each clickable view so unbind
 * can remove its listener. unbind clears every field and listener, and it can be called only once.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

public class RegisterAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses it to detect a second call.
   */
  private RegisterAct target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View ivDelAllView;

  private View loginEyeView;

  private View ivewCodeView;

  private View cbtnGetCaptchaView;

  private View btnRegisterView;

  private View cbXyView;

  /**
   * Searches the whole window, so every id must exist somewhere in the activity's content.
   */
  @UiThread
  public RegisterAct_ViewBinding(RegisterAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterAct_ViewBinding(final RegisterAct target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given field description if the id is missing or has
    // another type, so a layout mismatch shows up at bind time.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    View view;
    // Each view that has both a field and a click handler is looked up once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_del_all, "field 'ivDelAll' and method 'onViewClicked'");
    target.ivDelAll = Utils.castView(view, R.id.iv_del_all, "field 'ivDelAll'", ImageView.class);
    ivDelAllView = view;
    // The debouncing listener drops rapid repeat clicks, then passes the view to onViewClicked,
    // which picks the action by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_eye, "field 'login_eye' and method 'onViewClicked'");
    target.login_eye = Utils.castView(view, R.id.login_eye, "field 'login_eye'", ImageView.class);
    loginEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etxtImagecode = Utils.findRequiredViewAsType(source, R.id.etxt_imagecode, "field 'etxtImagecode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivew_code, "field 'ivewCode' and method 'onViewClicked'");
    target.ivewCode = Utils.castView(view, R.id.ivew_code, "field 'ivewCode'", ImageView.class);
    ivewCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    // Bound for the field only; no click handler is attached to it.
    target.tvGetCaptcha = Utils.findRequiredViewAsType(source, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cbtn_get_captcha, "field 'cbtn_get_captcha' and method 'onViewClicked'");
    target.cbtn_get_captcha = Utils.castView(view, R.id.cbtn_get_captcha, "field 'cbtn_get_captcha'", CustomButton.class);
    cbtnGetCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_xy, "field 'cbXy' and method 'onViewClicked'");
    target.cbXy = Utils.castView(view, R.id.cb_xy, "field 'cbXy'", CheckedTextView.class);
    cbXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXieyiUser = Utils.findRequiredViewAsType(source, R.id.tv_xieyi_user, "field 'tvXieyiUser'", TextView.class);
    target.llUserAggrement = Utils.findRequiredViewAsType(source, R.id.ll_user_aggrement, "field 'llUserAggrement'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterAct target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the views from the activity.
    target.etPhone = null;
    target.ivDelAll = null;
    target.etPwd = null;
    target.login_eye = null;
    target.etxtImagecode = null;
    target.ivewCode = null;
    target.etCaptcha = null;
    target.tvGetCaptcha = null;
    target.cbtn_get_captcha = null;
    target.btnRegister = null;
    target.cbXy = null;
    target.tvXieyiUser = null;
    target.llUserAggrement = null;

    // Each listener holds a reference to the activity, so removing it lets the views drop that
    // reference.
    ivDelAllView.setOnClickListener(null);
    ivDelAllView = null;
    loginEyeView.setOnClickListener(null);
    loginEyeView = null;
    ivewCodeView.setOnClickListener(null);
    ivewCodeView = null;
    cbtnGetCaptchaView.setOnClickListener(null);
    cbtnGetCaptchaView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    cbXyView.setOnClickListener(null);
    cbXyView = null;
  }
}
