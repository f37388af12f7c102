/*
 * Connects PayResultAct's layout views to its fields and wires its two buttons. The constructor
 * finds each required view by id in the source view and casts it to the field's type, failing if a
 * view is missing or of another type. The order details and return main buttons get debouncing
 * listeners that forward to onViewClicked. The back text view is only bound here, and the activity
 * sets its click listener itself. unbind clears every field and both listeners and may run only
 * once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class PayResultAct_ViewBinding implements Unbinder {
  private PayResultAct target;

  private View btnOrderDetailsView;

  private View btnReturnMainView;

  @UiThread
  public PayResultAct_ViewBinding(PayResultAct target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultAct_ViewBinding(final PayResultAct target, View source) {
    this.target = target;

    View view;
    // ivBack is looked up as a TextView, matching the activity's field type, so the layout view
    // with this id must be a TextView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.allyDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.ally_details_name_tv, "field 'allyDetailsNameTv'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_order_details, "field 'btnOrderDetails' and method 'onViewClicked'");
    target.btnOrderDetails = Utils.castView(view, R.id.btn_order_details, "field 'btnOrderDetails'", Button.class);
    // Kept so unbind can detach this listener; the activity's own field is cleared separately.
    btnOrderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_return_main, "field 'btnReturnMain' and method 'onViewClicked'");
    target.btnReturnMain = Utils.castView(view, R.id.btn_return_main, "field 'btnReturnMain'", Button.class);
    btnReturnMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayIcon = Utils.findRequiredViewAsType(source, R.id.tv_pay_icon, "field 'tvPayIcon'", TextView.class);
    target.tvIntegralFlag = Utils.findRequiredViewAsType(source, R.id.tv_integral_flag, "field 'tvIntegralFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultAct target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.allyDetailsNameTv = null;
    target.tvOrderMoney = null;
    target.tvPayType = null;
    target.tvOrderNumber = null;
    target.tvTime = null;
    target.btnOrderDetails = null;
    target.btnReturnMain = null;
    target.tvPayIcon = null;
    target.tvIntegralFlag = null;

    btnOrderDetailsView.setOnClickListener(null);
    btnOrderDetailsView = null;
    btnReturnMainView.setOnClickListener(null);
    btnReturnMainView = null;
  }
}
