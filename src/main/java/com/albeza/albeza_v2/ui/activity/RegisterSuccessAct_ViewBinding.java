/*
 * Wires the login button in RegisterSuccessAct's layout to onViewClicked and removes that listener
 * again on unbind; no fields are assigned, because the activity declares none with @BindView.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class RegisterSuccessAct_ViewBinding implements Unbinder {
  private RegisterSuccessAct target;

  private View toLoginButtonView;

  @UiThread
  public RegisterSuccessAct_ViewBinding(RegisterSuccessAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSuccessAct_ViewBinding(final RegisterSuccessAct target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout has no btn_toLogin.
    view = Utils.findRequiredView(source, R.id.btn_toLogin, "method 'onViewClicked'");
    toLoginButtonView = view;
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
    RegisterSuccessAct target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    toLoginButtonView.setOnClickListener(null);
    toLoginButtonView = null;
  }
}
