/*
 * Binds the entity-information form's views from a layout onto fields of its activity and routes
 * clicks on three views to the activity's single onClick. The constructor looks up each view by id
 * under a source view, checks its type, and attaches debounced listeners. unbind then nulls the
 * activity fields and detaches those listeners, and it may run only once. The clickable views are
 * kept in this object's own fields because two of them have no field on the activity.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.LabelEditText;

public class AddEntityInfoAuthenActivity_ViewBinding implements Unbinder {
  private AddEntityInfoAuthenActivity activity;
  /**
   * These hold each view that has a listener, so unbind can remove it; the two icon views are
   * reachable only through here.
   */
  private View nextStepButton;
  private View incomeLicenseNameIcon;
  private View incomeLicenseNoIcon;

  @UiThread
  public AddEntityInfoAuthenActivity_ViewBinding(AddEntityInfoAuthenActivity target) {
    // Defaults the lookup root to the window's decor view, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEntityInfoAuthenActivity_ViewBinding(final AddEntityInfoAuthenActivity target, View source) {
    this.activity = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing from the layout or the view is not of the given class.
    target.sgvIncomeMerchcaIntoPhotos = Utils.findRequiredViewAsType(source, R.id.sgv_income_merchca_into_photos, "field 'sgvIncomeMerchcaIntoPhotos'", ScrollGridView.class);
    target.letStep3Industry = Utils.findRequiredViewAsType(source, R.id.let_step3_industry, "field 'letStep3Industry'", LabelEditText.class);
    target.ivStep3Area = Utils.findRequiredViewAsType(source, R.id.iv_step3_area, "field 'ivStep3Area'", ImageView.class);
    target.rlStep3BankArea = Utils.findRequiredViewAsType(source, R.id.rl_step3_bank_area, "field 'rlStep3BankArea'", RelativeLayout.class);
    target.letStep3BusinessLicenseName = Utils.findRequiredViewAsType(source, R.id.let_step3_business_license_name, "field 'letStep3BusinessLicenseName'", LabelEditText.class);
    target.letStep3BusinessLicenseNo = Utils.findRequiredViewAsType(source, R.id.let_step3_business_license_no, "field 'letStep3BusinessLicenseNo'", LabelEditText.class);
    target.letStep3BusinessLicenseArea = Utils.findRequiredViewAsType(source, R.id.let_step3_business_license_area, "field 'letStep3BusinessLicenseArea'", LabelEditText.class);
    target.letStep3BusinessLicenseAreaIncome = Utils.findRequiredViewAsType(source, R.id.let_step3_business_license_area_income, "field 'letStep3BusinessLicenseAreaIncome'", ImageView.class);
    target.rlStep3IncomeMerchantArea = Utils.findRequiredViewAsType(source, R.id.rl_step3_income_merchant_area, "field 'rlStep3IncomeMerchantArea'", RelativeLayout.class);
    target.letStep3BusinessLicenseDetail = Utils.findRequiredViewAsType(source, R.id.let_step3_business_license_detail, "field 'letStep3BusinessLicenseDetail'", LabelEditText.class);
    target.rlStep3Detail = Utils.findRequiredViewAsType(source, R.id.rl_step3_detail, "field 'rlStep3Detail'", RelativeLayout.class);
    // The description names both the field and the onClick method so a failed lookup reports which
    // binding it broke.
    View view = Utils.findRequiredView(source, R.id.btn_step3_income_next_step, "field 'btnStep3IncomeNextStep' and method 'onClick'");
    target.btnStep3IncomeNextStep = Utils.castView(view, R.id.btn_step3_income_next_step, "field 'btnStep3IncomeNextStep'", CustomButton.class);
    nextStepButton = view;
    // Clicks are debounced so rapid repeats are dropped, and every listener here forwards to the
    // same onClick, which must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets only a listener and no activity field, so the lookup description mentions
    // just the method.
    view = Utils.findRequiredView(source, R.id.iv_income_buslince_name, "method 'onClick'");
    incomeLicenseNameIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_income_buslince_name_no, "method 'onClick'");
    incomeLicenseNoIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AddEntityInfoAuthenActivity target = this.activity;
    // Clearing the activity reference first makes any later unbind throw rather than run the
    // cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling these fields lets the views be collected while the activity object is still alive.
    target.sgvIncomeMerchcaIntoPhotos = null;
    target.letStep3Industry = null;
    target.ivStep3Area = null;
    target.rlStep3BankArea = null;
    target.letStep3BusinessLicenseName = null;
    target.letStep3BusinessLicenseNo = null;
    target.letStep3BusinessLicenseArea = null;
    target.letStep3BusinessLicenseAreaIncome = null;
    target.rlStep3IncomeMerchantArea = null;
    target.letStep3BusinessLicenseDetail = null;
    target.rlStep3Detail = null;
    target.btnStep3IncomeNextStep = null;

    // Detaching listeners drops the anonymous listeners that hold the activity, including those on
    // the two icon views, which the activity has no field for.
    nextStepButton.setOnClickListener(null);
    nextStepButton = null;
    incomeLicenseNameIcon.setOnClickListener(null);
    incomeLicenseNameIcon = null;
    incomeLicenseNoIcon.setOnClickListener(null);
    incomeLicenseNoIcon = null;
  }
}
