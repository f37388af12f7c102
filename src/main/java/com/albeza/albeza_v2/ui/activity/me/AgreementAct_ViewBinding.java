/*
 * Binds AgreementAct's hv_pay_agreement field and sends clicks on four agreement rows to its
 * onViewClicked, each through a debounced listener. Only the pay-agreement row is stored on the
 * activity. The other three are looked up just to attach listeners. All four views are kept here
 * so unbind can detach their listeners, and unbind throws if called a second time.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.view.HorizontalItemView;

public class AgreementAct_ViewBinding implements Unbinder {
  private AgreementAct target;

  private View payAgreementView;

  private View peopleAgreementView;

  private View zhijinXieyiView;

  private View privacyPolicyView;

  @UiThread
  public AgreementAct_ViewBinding(AgreementAct target) {
    // Searches the whole window from its decor view, so any row id inside the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementAct_ViewBinding(final AgreementAct target, View source) {
    this.target = target;

    View view;
    // Missing ids throw IllegalStateException with the quoted description, naming both the field
    // and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.hv_pay_agreement, "field 'hv_pay_agreement' and method 'onViewClicked'");
    target.hv_pay_agreement = Utils.castView(view, R.id.hv_pay_agreement, "field 'hv_pay_agreement'", HorizontalItemView.class);
    payAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up only to attach the click handler; the activity has no field for this row.
    view = Utils.findRequiredView(source, R.id.hv_peopleagreement, "method 'onViewClicked'");
    peopleAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hv_zhijin_xieyi, "method 'onViewClicked'");
    zhijinXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hv_privacypolicy, "method 'onViewClicked'");
    privacyPolicyView = view;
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
    AgreementAct target = this.target;
    // A null target shows unbind already ran, so a second call fails instead of detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The only activity field bound here, so the only one to clear.
    target.hv_pay_agreement = null;

    // Detaching each listener releases its hold on the activity; all four views must still be set,
    // so unbind depends on the constructor having completed.
    payAgreementView.setOnClickListener(null);
    payAgreementView = null;
    peopleAgreementView.setOnClickListener(null);
    peopleAgreementView = null;
    zhijinXieyiView.setOnClickListener(null);
    zhijinXieyiView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
