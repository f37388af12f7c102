/*
 * Connects AddEntitySignActivity's annotated fields and its click method to views in the inflated
 * layout. The constructor looks up each required view by id, casts it, and stores it in the
 * activity's fields. Both buttons get debouncing listeners that forward to onClick. unbind
 * reverses all of this: it nulls the fields and removes the two listeners, and it can run only
 * once per binding.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

@SuppressWarnings({"rawtypes", "unchecked"})
public class AddEntitySignActivity_ViewBinding implements Unbinder {
  // Cleared by unbind, which uses it to detect a second call.
  private AddEntitySignActivity target;

  // Kept only so unbind can remove the listener; viewCtbNext serves the same purpose.
  private View viewCtbCancel;

  private View viewCtbNext;

  @UiThread
  public AddEntitySignActivity_ViewBinding(AddEntitySignActivity target) {
    // With no source given, views are looked up in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEntitySignActivity_ViewBinding(final AddEntitySignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field description if the id is missing from the
    // layout.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.writeLayout = Utils.findRequiredViewAsType(source, R.id.writeLayout, "field 'writeLayout'", LinearLayout.class);
    target.tvSignHint = Utils.findRequiredViewAsType(source, R.id.tv_sign_hint, "field 'tvSignHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ctb_cancel, "field 'ctbCancel' and method 'onClick'");
    // Casting separately keeps the plain View for the listener and the CustomButton for the field.
    target.ctbCancel = Utils.castView(view, R.id.ctb_cancel, "field 'ctbCancel'", CustomButton.class);
    viewCtbCancel = view;
    // The debouncing listener drops a click arriving before the previous one finishes, so rapid
    // taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctb_next, "field 'ctbNext' and method 'onClick'");
    target.ctbNext = Utils.castView(view, R.id.ctb_next, "field 'ctbNext'", CustomButton.class);
    viewCtbNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEntitySignActivity target = this.target;
    // A second unbind fails because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.writeLayout = null;
    target.tvSignHint = null;
    target.ctbCancel = null;
    target.ctbNext = null;
    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Listeners are removed so the views no longer reference the activity after unbinding.
    viewCtbCancel.setOnClickListener(null);
    viewCtbCancel = null;
    viewCtbNext.setOnClickListener(null);
    viewCtbNext = null;
  }
}
