/*
 * Binds the activity's llFrameLayout field to the view with id ll_frameLayout, searched in the
 * window's decor view when no source view is passed. unbind clears that field and the stored
 * target, and a second unbind throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class MainAutoActivity_ViewBinding implements Unbinder {
  private MainAutoActivity target;

  @UiThread
  public MainAutoActivity_ViewBinding(MainAutoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainAutoActivity_ViewBinding(MainAutoActivity target, View source) {
    this.target = target;

    // The view lookup fails with an exception, rather than leaving the field null, when the id is
    // missing or the view is not a FrameLayout.
    target.llFrameLayout = Utils.findRequiredViewAsType(source, R.id.ll_frameLayout, "field 'llFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAutoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFrameLayout = null;
  }
}
