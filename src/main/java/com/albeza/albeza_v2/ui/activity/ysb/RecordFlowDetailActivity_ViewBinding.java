/*
 * Binds RecordFlowDetailActivity's five text view fields to views found by id under a root view
 * and nulls them on unbind. By default the root is the activity window's decor view. Each lookup
 * fails if the id is absent or the view is not a TextView. unbind drops the activity reference and
 * throws if it is called a second time.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class RecordFlowDetailActivity_ViewBinding implements Unbinder {
  private RecordFlowDetailActivity boundActivity;

  @UiThread
  public RecordFlowDetailActivity_ViewBinding(RecordFlowDetailActivity target) {
    // The content view must already be set, since the lookups search the decor view's tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordFlowDetailActivity_ViewBinding(RecordFlowDetailActivity target, View source) {
    this.boundActivity = target;

    target.tvFlowMoney = Utils.findRequiredViewAsType(source, R.id.tv_flow_money, "field 'tvFlowMoney'", TextView.class);
    target.tvChargingCycle = Utils.findRequiredViewAsType(source, R.id.tv_charging_cycle, "field 'tvChargingCycle'", TextView.class);
    target.tvChargeTime = Utils.findRequiredViewAsType(source, R.id.tv_charge_time, "field 'tvChargeTime'", TextView.class);
    target.tvTermOfValidityBegin = Utils.findRequiredViewAsType(source, R.id.tv_term_of_validity_begin, "field 'tvTermOfValidityBegin'", TextView.class);
    target.tvTermOfValidityEnd = Utils.findRequiredViewAsType(source, R.id.tv_term_of_validity_end, "field 'tvTermOfValidityEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordFlowDetailActivity target = this.boundActivity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind fail the null check above.
    this.boundActivity = null;

    target.tvFlowMoney = null;
    target.tvChargingCycle = null;
    target.tvChargeTime = null;
    target.tvTermOfValidityBegin = null;
    target.tvTermOfValidityEnd = null;
  }
}
