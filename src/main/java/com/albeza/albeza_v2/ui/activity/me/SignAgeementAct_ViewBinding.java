/*
 * Binds SignAgeementAct's fields to views found under a root view and routes clicks on the clear,
 * hint and upload views to onViewClicked. The constructor must run before any of those fields are
 * used, and unbind reverses every assignment.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class SignAgeementAct_ViewBinding implements Unbinder {
  private SignAgeementAct activity;

  private View cleanView;
  private View hintView;
  private View uploadView;

  @UiThread
  public SignAgeementAct_ViewBinding(SignAgeementAct target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignAgeementAct_ViewBinding(final SignAgeementAct target, View source) {
    this.activity = target;

    View view;
    // The required lookups throw if the view is missing or has the wrong type, naming the field in
    // the message.
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txtHint'", TextView.class);
    target.writeLayout = Utils.findRequiredViewAsType(source, R.id.writeLayout, "field 'writeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onViewClicked'");
    target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    // Kept so that unbind can remove this listener.
    cleanView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, which keeps one quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hint, "field 'ivHint' and method 'onViewClicked'");
    target.ivHint = Utils.castView(view, R.id.iv_hint, "field 'ivHint'", ImageView.class);
    hintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
    uploadView = view;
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
    SignAgeementAct target = this.activity;
    // A second unbind call throws because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.txtHint = null;
    target.writeLayout = null;
    target.tvClean = null;
    target.ivHint = null;
    target.btnUpload = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    cleanView.setOnClickListener(null);
    cleanView = null;
    hintView.setOnClickListener(null);
    hintView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
