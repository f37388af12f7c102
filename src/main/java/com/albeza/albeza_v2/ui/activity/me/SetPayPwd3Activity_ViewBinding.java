/*
 * Binds the confirmation screen's toolbar and title-bar views to the activity's fields, and clears
 * them on unbind. The one-argument constructor searches from the window's decor view. Every lookup
 * is required: a missing id or a view of the wrong type raises an exception that names the field.
 * Because unbind clears its target reference first, it can run only once; a second call throws
 * IllegalStateException.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class SetPayPwd3Activity_ViewBinding implements Unbinder {
  private SetPayPwd3Activity target;

  @UiThread
  public SetPayPwd3Activity_ViewBinding(SetPayPwd3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPwd3Activity_ViewBinding(SetPayPwd3Activity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPwd3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
  }
}
