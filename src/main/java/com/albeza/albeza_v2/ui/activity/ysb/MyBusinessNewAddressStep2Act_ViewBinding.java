/*
 * Connects MyBusinessNewAddressStep2Act's annotated fields and click handler to its layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it.
 * Clicks on the region text, the confirm button and the cancel button are routed to onClick
 * through debouncing listeners. The three clickable views are kept so that unbind can detach their
 * listeners after it clears the activity's fields.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class MyBusinessNewAddressStep2Act_ViewBinding implements Unbinder {
  /**
   * Set for the binding's lifetime and nulled once unbind runs.
   */
  private MyBusinessNewAddressStep2Act target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View addressView;

  private View confirmUpdateView;

  private View cancelView;

  @UiThread
  public MyBusinessNewAddressStep2Act_ViewBinding(MyBusinessNewAddressStep2Act target) {
    // Binds against the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBusinessNewAddressStep2Act_ViewBinding(final MyBusinessNewAddressStep2Act target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field and method if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    addressView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding to onClick,
    // which tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in one step.
    target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", EditText.class);
    target.txt_save_hint = Utils.findRequiredViewAsType(source, R.id.txt_save_hint, "field 'txt_save_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_update, "field 'btn_confirm_update' and method 'onClick'");
    target.btn_confirm_update = Utils.castView(view, R.id.btn_confirm_update, "field 'btn_confirm_update'", Button.class);
    confirmUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Cancel, "field 'btn_Cancel' and method 'onClick'");
    target.btn_Cancel = Utils.castView(view, R.id.btn_Cancel, "field 'btn_Cancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBusinessNewAddressStep2Act target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity no longer holds views after unbinding.
    target.tv_address = null;
    target.tv_address_detail = null;
    target.txt_save_hint = null;
    target.btn_confirm_update = null;
    target.btn_Cancel = null;

    // Removing the listeners drops their references to the activity.
    addressView.setOnClickListener(null);
    addressView = null;
    confirmUpdateView.setOnClickListener(null);
    confirmUpdateView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
