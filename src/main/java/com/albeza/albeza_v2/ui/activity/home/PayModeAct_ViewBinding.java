/*
 * Connects PayModeAct's layout to its fields and click handler. The constructor looks up each
 * required view by id in the source view, casts it to the field's type and stores it on the
 * activity. The close icon and submit button get debouncing listeners that forward to
 * onViewClicked. unbind undoes this by clearing the fields and listeners, and it may only be
 * called once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class PayModeAct_ViewBinding implements Unbinder {
  private PayModeAct target;

  private View ivCloseView;

  private View btnSubmitPayView;

  @UiThread
  public PayModeAct_ViewBinding(PayModeAct target) {
    // With no source view given, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayModeAct_ViewBinding(final PayModeAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // The clickable views are kept so unbind can remove their listeners after the activity's
    // fields are cleared.
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_pay, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit_pay, "field 'btnSubmit'", Button.class);
    btnSubmitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayValueCompany = Utils.findRequiredViewAsType(source, R.id.tv_pay_value_company, "field 'tvPayValueCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayModeAct target = this.target;
    // A second call finds target already null and throws, so the bindings are released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvPayMoney = null;
    target.listView = null;
    target.btnSubmit = null;
    target.tvPayValueCompany = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnSubmitPayView.setOnClickListener(null);
    btnSubmitPayView = null;
  }
}
