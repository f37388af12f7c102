/*
 * Binds ResterPwdActivity's two password inputs and its confirm button by resource id, without
 * click listeners, and clears the three fields in unbind.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class ResterPwdActivity_ViewBinding implements Unbinder {
  private ResterPwdActivity target;

  @UiThread
  public ResterPwdActivity_ViewBinding(ResterPwdActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResterPwdActivity_ViewBinding(ResterPwdActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing or the view is not the expected class.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etComfirePwd = Utils.findRequiredViewAsType(source, R.id.et_comfire_pwd, "field 'etComfirePwd'", EditText.class);
    target.btnTocomfire = Utils.findRequiredViewAsType(source, R.id.btn_tocomfire, "field 'btnTocomfire'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResterPwdActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.etComfirePwd = null;
    target.btnTocomfire = null;
  }
}
