/*
 * Binds the address screen for Butter Knife: it finds the two address views and the confirm button
 * under the root view and stores them in the activity's fields. It also routes button taps to the
 * activity's onClick. unbind clears those fields, removes the listener and may run only once.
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

public class MyBusinessNewAddressAct_ViewBinding implements Unbinder {
  private MyBusinessNewAddressAct target;

  /**
   * Kept so unbind can remove the click listener from this same button.
   */
  private View viewConfirmUpdate;

  @UiThread
  public MyBusinessNewAddressAct_ViewBinding(MyBusinessNewAddressAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBusinessNewAddressAct_ViewBinding(final MyBusinessNewAddressAct target, View source) {
    this.target = target;

    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", EditText.class);
    View view;
    // The description names both the field and the method, so a missing button produces an error
    // that mentions each.
    view = Utils.findRequiredView(source, R.id.btn_confirm_update, "field 'btn_confirm_update' and method 'onClick'");
    target.btn_confirm_update = Utils.castView(view, R.id.btn_confirm_update, "field 'btn_confirm_update'", Button.class);
    viewConfirmUpdate = view;
    // The debouncing listener drops repeated taps that arrive together, so a quick double tap
    // calls onClick once.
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
    MyBusinessNewAddressAct target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address = null;
    target.tv_address_detail = null;
    target.btn_confirm_update = null;

    // Removing the listener drops the button's reference to the activity through the inner class.
    viewConfirmUpdate.setOnClickListener(null);
    viewConfirmUpdate = null;
  }
}
