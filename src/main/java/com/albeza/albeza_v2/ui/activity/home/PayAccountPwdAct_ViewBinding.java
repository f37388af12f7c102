/*
 * Binds the cashier screen's close icon, find-password text, password grid and keyboard view to
 * PayAccountPwdAct, and routes clicks on both clickable views to its onViewClicked. unbind nulls
 * the four fields, detaches the two listeners and throws if it is called a second time.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.OfoKeyboardView;
import com.gridpasswordview.GridPasswordView;

public class PayAccountPwdAct_ViewBinding implements Unbinder {
  private PayAccountPwdAct target;

  /**
   * Kept apart from the activity field so unbind can still remove the close listener after that
   * field is nulled; viewFindPwd serves the same role.
   */
  private View viewClose;

  private View viewFindPwd;

  @UiThread
  public PayAccountPwdAct_ViewBinding(PayAccountPwdAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayAccountPwdAct_ViewBinding(final PayAccountPwdAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewClose = view;
    // Debounced, so a fast double tap on close or find-password triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_pwd, "field 'tvFindPwd' and method 'onViewClicked'");
    target.tvFindPwd = Utils.castView(view, R.id.tv_find_pwd, "field 'tvFindPwd'", TextView.class);
    viewFindPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both views must match these exact classes at their ids, or the lookup throws an
    // IllegalStateException.
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'passwordView'", GridPasswordView.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", OfoKeyboardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayAccountPwdAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.ivClose = null;
    target.tvFindPwd = null;
    target.passwordView = null;
    target.keyboardView = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewFindPwd.setOnClickListener(null);
    viewFindPwd = null;
  }
}
