/*
 * Binds the twelve views of LoginAppAct into its fields and routes clicks to it. Six of the views,
 * the clear, eye, register, forgot-password, login and agreement-check views, also get a
 * debouncing listener that calls target.onViewClicked. Those six are kept here so unbind can
 * remove their listeners after clearing all twelve fields. unbind may run only once.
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

import com.albeza.albeza_v2_ysb.R;

public class LoginAppAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it, and a second unbind detects that and throws.
   */
  private LoginAppAct target;

  /**
   * These six hold only the views with click listeners, so unbind can detach them.
   */
  private View delAllView;
  private View loginEyeView;
  private View registerView;
  private View forgetPwdView;
  private View loginButtonView;
  private View agreementCheckView;

  @UiThread
  public LoginAppAct_ViewBinding(LoginAppAct target) {
    // The decor view is the search root, so the layout must already be set. Otherwise each
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAppAct_ViewBinding(final LoginAppAct target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in one step. A missing id or a wrong type
    // throws with the given description.
    target.txtWarn = Utils.findRequiredViewAsType(source, R.id.txt_warn, "field 'txtWarn'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Views that need both a field and a listener are found first, then cast, so the same view can
    // be stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_del_all, "field 'iv_del_all' and method 'onViewClicked'");
    target.iv_del_all = Utils.castView(view, R.id.iv_del_all, "field 'iv_del_all'", ImageView.class);
    delAllView = view;
    // Clicks that arrive before the listener re-enables itself on the main thread are dropped, so
    // a quick double tap on login submits once.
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
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onViewClicked'");
    target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd' and method 'onViewClicked'");
    target.tv_forget_pwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tv_forget_pwd'", TextView.class);
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onViewClicked'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_xy, "field 'cbXy' and method 'onViewClicked'");
    target.cbXy = Utils.castView(view, R.id.cb_xy, "field 'cbXy'", CheckedTextView.class);
    agreementCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement text view and its container have no click binding. The agreement links are
    // handled by spans the activity sets on the text.
    target.tvXieyiUser = Utils.findRequiredViewAsType(source, R.id.tv_xieyi_user, "field 'tvXieyiUser'", TextView.class);
    target.llUserAggrement = Utils.findRequiredViewAsType(source, R.id.ll_user_aggrement, "field 'llUserAggrement'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field is nulled first, so a repeated call fails
    // the null check.
    LoginAppAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve fields set in the constructor are cleared, so the activity no longer references
    // its views after unbind.
    target.txtWarn = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.iv_del_all = null;
    target.etPwd = null;
    target.login_eye = null;
    target.tv_register = null;
    target.tv_forget_pwd = null;
    target.btn_login = null;
    target.cbXy = null;
    target.tvXieyiUser = null;
    target.llUserAggrement = null;

    // Each listener captures target, so removing them keeps the views from holding the activity.
    delAllView.setOnClickListener(null);
    delAllView = null;
    loginEyeView.setOnClickListener(null);
    loginEyeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    agreementCheckView.setOnClickListener(null);
    agreementCheckView = null;
  }
}
