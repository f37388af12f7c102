/*
 * Connects TicketActivity to its layout: each annotated view is looked up by id and assigned into
 * the activity's fields, and unbind clears them again. It must be built after the content view is
 * set, because findRequiredViewAsType throws if a view is missing or has a different class. unbind
 * clears the target first, so a second call throws IllegalStateException instead of touching the
 * activity again.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2_ysb.R;

public class TicketActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; once it is null, the bindings count as cleared.
   */
  private TicketActivity target;

  @UiThread
  public TicketActivity_ViewBinding(TicketActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketActivity_ViewBinding(TicketActivity target, View source) {
    this.target = target;

    // Each lookup uses the same id as the field's annotation. The quoted field name only appears
    // in the error message when the view is absent or of the wrong class.
    target.stv_mer_name = Utils.findRequiredViewAsType(source, R.id.stv_mer_name, "field 'stv_mer_name'", SuperTextView.class);
    target.stv_mer_no = Utils.findRequiredViewAsType(source, R.id.stv_mer_no, "field 'stv_mer_no'", SuperTextView.class);
    target.stv_deviceNo = Utils.findRequiredViewAsType(source, R.id.stv_deviceNo, "field 'stv_deviceNo'", SuperTextView.class);
    target.stv_cardNo = Utils.findRequiredViewAsType(source, R.id.stv_cardNo, "field 'stv_cardNo'", SuperTextView.class);
    target.stv_issuingBank = Utils.findRequiredViewAsType(source, R.id.stv_issuingBank, "field 'stv_issuingBank'", SuperTextView.class);
    target.stv_transType = Utils.findRequiredViewAsType(source, R.id.stv_transType, "field 'stv_transType'", SuperTextView.class);
    target.stv_transNo = Utils.findRequiredViewAsType(source, R.id.stv_transNo, "field 'stv_transNo'", SuperTextView.class);
    target.stv_branchNo = Utils.findRequiredViewAsType(source, R.id.stv_branchNo, "field 'stv_branchNo'", SuperTextView.class);
    target.stv_referNo = Utils.findRequiredViewAsType(source, R.id.stv_referNo, "field 'stv_referNo'", SuperTextView.class);
    target.stv_autoNo = Utils.findRequiredViewAsType(source, R.id.stv_autoNo, "field 'stv_autoNo'", SuperTextView.class);
    target.stv_dateTime = Utils.findRequiredViewAsType(source, R.id.stv_dateTime, "field 'stv_dateTime'", SuperTextView.class);
    target.stv_amount = Utils.findRequiredViewAsType(source, R.id.stv_amount, "field 'stv_amount'", SuperTextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.iv_sign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketActivity target = this.target;
    // This guard makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference lets the views be garbage-collected even while the activity
    // object is still referenced.
    target.stv_mer_name = null;
    target.stv_mer_no = null;
    target.stv_deviceNo = null;
    target.stv_cardNo = null;
    target.stv_issuingBank = null;
    target.stv_transType = null;
    target.stv_transNo = null;
    target.stv_branchNo = null;
    target.stv_referNo = null;
    target.stv_autoNo = null;
    target.stv_dateTime = null;
    target.stv_amount = null;
    target.scrollView = null;
    target.btn_save = null;
    target.iv_sign = null;
    target.iv_left = null;
    target.iv_right = null;
  }
}
