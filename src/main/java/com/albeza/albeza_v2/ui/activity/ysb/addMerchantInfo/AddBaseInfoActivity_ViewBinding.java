/*
 * Binds the views of AddBaseInfoActivity's layout to the activity's fields and routes clicks on
 * eight of them to the activity's onClick. The constructor looks up each id under a root view,
 * casts it to the field's type and stores it on the activity. It also keeps each clickable view in
 * a private field so unbind can detach its listener later. unbind nulls the activity's view fields
 * and those listeners, and a second call throws. Both constructors are marked @UiThread, so they
 * must run on the main thread.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.MyRelativeLayout;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.LabelEditText;

public class AddBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private AddBaseInfoActivity target;

  /**
   * Each of these eight fields holds the same View object stored in a target field, kept only so
   * unbind can clear its click listener without going through the activity.
   */
  private View scanIconClick;

  private View idcardIconClick;

  private View settleNoIconClick;

  private View bankNameIconClick;

  private View areaIconClick;

  private View step1MerchantAreaClick;

  private View step2MerchantAreaIconClick;

  private View nextStepClick;

  @UiThread
  public AddBaseInfoActivity_ViewBinding(AddBaseInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must have set its content
    // view first or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBaseInfoActivity_ViewBinding(final AddBaseInfoActivity target, View source) {
    // Stored before any lookup so unbind can reach the target even though the listeners below
    // capture it as a final parameter.
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent under source or the view is not of the given class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sgvIncomeMerchcaIntoPhotos = Utils.findRequiredViewAsType(source, R.id.sgv_income_merchca_into_photos, "field 'sgvIncomeMerchcaIntoPhotos'", ScrollGridView.class);
    target.letStep2CompanypersonalName = Utils.findRequiredViewAsType(source, R.id.let_step2_companypersonal_name, "field 'letStep2CompanypersonalName'", LabelEditText.class);
    // Clickable views are looked up once as a plain View, then cast for the field, so the same
    // instance feeds the target field, the private field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_income_merchant_name_scan, "field 'ivIncomeMerchantNameScan' and method 'onClick'");
    target.ivIncomeMerchantNameScan = Utils.castView(view, R.id.iv_income_merchant_name_scan, "field 'ivIncomeMerchantNameScan'", ImageView.class);
    scanIconClick = view;
    // The debouncing listener drops repeat clicks that arrive before it re-arms; every listener
    // forwards the clicked view to target.onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlStep1CompanypersonalName = Utils.findRequiredViewAsType(source, R.id.rl_step1_companypersonal_name, "field 'rlStep1CompanypersonalName'", RelativeLayout.class);
    target.letStep1IdcardNo = Utils.findRequiredViewAsType(source, R.id.let_step1_idcard_no, "field 'letStep1IdcardNo'", LabelEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_income_merchant_name_idcardno, "field 'ivIncomeMerchantNameIdcardno' and method 'onClick'");
    target.ivIncomeMerchantNameIdcardno = Utils.castView(view, R.id.iv_income_merchant_name_idcardno, "field 'ivIncomeMerchantNameIdcardno'", ImageView.class);
    idcardIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlStep1IdcardNo = Utils.findRequiredViewAsType(source, R.id.rl_step1_idcard_no, "field 'rlStep1IdcardNo'", RelativeLayout.class);
    target.letStep1SettleNo = Utils.findRequiredViewAsType(source, R.id.let_step1_settle_no, "field 'letStep1SettleNo'", LabelEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_income_merchant_name_settle_no, "field 'ivIncomeMerchantNameSettleNo' and method 'onClick'");
    target.ivIncomeMerchantNameSettleNo = Utils.castView(view, R.id.iv_income_merchant_name_settle_no, "field 'ivIncomeMerchantNameSettleNo'", ImageView.class);
    settleNoIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlStep1SettleNo = Utils.findRequiredViewAsType(source, R.id.rl_step1_settle_no, "field 'rlStep1SettleNo'", RelativeLayout.class);
    target.letStep2BankName = Utils.findRequiredViewAsType(source, R.id.let_step2_bank_name, "field 'letStep2BankName'", LabelEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_step2_bank_name, "field 'ivStep2BankName' and method 'onClick'");
    target.ivStep2BankName = Utils.castView(view, R.id.iv_step2_bank_name, "field 'ivStep2BankName'", ImageView.class);
    bankNameIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlStep2BankName = Utils.findRequiredViewAsType(source, R.id.rl_step2_bank_name, "field 'rlStep2BankName'", RelativeLayout.class);
    target.letStep1Mobileno = Utils.findRequiredViewAsType(source, R.id.let_step1_mobileno, "field 'letStep1Mobileno'", LabelEditText.class);
    target.rlStep1Mobileno = Utils.findRequiredViewAsType(source, R.id.rl_step1_mobileno, "field 'rlStep1Mobileno'", RelativeLayout.class);
    target.letStep2Area = Utils.findRequiredViewAsType(source, R.id.let_step2_area, "field 'letStep2Area'", LabelEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_step2_area, "field 'ivStep2Area' and method 'onClick'");
    target.ivStep2Area = Utils.castView(view, R.id.iv_step2_area, "field 'ivStep2Area'", ImageView.class);
    areaIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlStep2BankArea = Utils.findRequiredViewAsType(source, R.id.rl_step2_bank_area, "field 'rlStep2BankArea'", MyRelativeLayout.class);
    target.letStep1Merchantname = Utils.findRequiredViewAsType(source, R.id.let_step1_merchantname, "field 'letStep1Merchantname'", LabelEditText.class);
    target.rlStep1Merchantname = Utils.findRequiredViewAsType(source, R.id.rl_step1_merchantname, "field 'rlStep1Merchantname'", RelativeLayout.class);
    target.rlBusinessIndustryRoot = Utils.findRequiredViewAsType(source, R.id.rl_businessIndustryRoot, "field 'rlBusinessIndustryRoot'", RelativeLayout.class);
    target.letBusinessIndustry = Utils.findRequiredViewAsType(source, R.id.let_businessIndustry, "field 'letBusinessIndustry'", LabelEditText.class);
    // Here the clickable view is the LabelEditText itself rather than an icon next to it, so taps
    // on the whole field reach onClick.
    view = Utils.findRequiredView(source, R.id.let_step1_income_merchant_area, "field 'letStep1IncomeMerchantArea' and method 'onClick'");
    target.letStep1IncomeMerchantArea = Utils.castView(view, R.id.let_step1_income_merchant_area, "field 'letStep1IncomeMerchantArea'", LabelEditText.class);
    step1MerchantAreaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_step2_income_merchant_area, "field 'ivStep2IncomeMerchantArea' and method 'onClick'");
    target.ivStep2IncomeMerchantArea = Utils.castView(view, R.id.iv_step2_income_merchant_area, "field 'ivStep2IncomeMerchantArea'", ImageView.class);
    step2MerchantAreaIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlStep1IncomeMerchantArea = Utils.findRequiredViewAsType(source, R.id.rl_step1_income_merchant_area, "field 'rlStep1IncomeMerchantArea'", RelativeLayout.class);
    target.letStep1Detail = Utils.findRequiredViewAsType(source, R.id.let_step1_detail, "field 'letStep1Detail'", LabelEditText.class);
    target.rlStep1Detail = Utils.findRequiredViewAsType(source, R.id.rl_step1_detail, "field 'rlStep1Detail'", RelativeLayout.class);
    // The next-step button is the last of the eight clickable views; its listener is detached last
    // in unbind.
    view = Utils.findRequiredView(source, R.id.btn_step1_income_next_step, "field 'btnStep1IncomeNextStep' and method 'onClick'");
    target.btnStep1IncomeNextStep = Utils.castView(view, R.id.btn_step1_income_next_step, "field 'btnStep1IncomeNextStep'", CustomButton.class);
    nextStepClick = view;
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
    // Copied to a local first so the field can be cleared before the views are released, which
    // makes any later unbind call throw instead of nulling twice.
    AddBaseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the layout's views; fields the
    // activity reads after this point will be null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.sgvIncomeMerchcaIntoPhotos = null;
    target.letStep2CompanypersonalName = null;
    target.ivIncomeMerchantNameScan = null;
    target.rlStep1CompanypersonalName = null;
    target.letStep1IdcardNo = null;
    target.ivIncomeMerchantNameIdcardno = null;
    target.rlStep1IdcardNo = null;
    target.letStep1SettleNo = null;
    target.ivIncomeMerchantNameSettleNo = null;
    target.rlStep1SettleNo = null;
    target.letStep2BankName = null;
    target.ivStep2BankName = null;
    target.rlStep2BankName = null;
    target.letStep1Mobileno = null;
    target.rlStep1Mobileno = null;
    target.letStep2Area = null;
    target.ivStep2Area = null;
    target.rlStep2BankArea = null;
    target.letStep1Merchantname = null;
    target.rlStep1Merchantname = null;
    target.rlBusinessIndustryRoot = null;
    target.letBusinessIndustry = null;
    target.letStep1IncomeMerchantArea = null;
    target.ivStep2IncomeMerchantArea = null;
    target.rlStep1IncomeMerchantArea = null;
    target.letStep1Detail = null;
    target.rlStep1Detail = null;
    target.btnStep1IncomeNextStep = null;

    // Listeners are removed because each one captures the activity; a view that outlives unbind
    // would otherwise keep the activity reachable.
    scanIconClick.setOnClickListener(null);
    scanIconClick = null;
    idcardIconClick.setOnClickListener(null);
    idcardIconClick = null;
    settleNoIconClick.setOnClickListener(null);
    settleNoIconClick = null;
    bankNameIconClick.setOnClickListener(null);
    bankNameIconClick = null;
    areaIconClick.setOnClickListener(null);
    areaIconClick = null;
    step1MerchantAreaClick.setOnClickListener(null);
    step1MerchantAreaClick = null;
    step2MerchantAreaIconClick.setOnClickListener(null);
    step2MerchantAreaIconClick = null;
    nextStepClick.setOnClickListener(null);
    nextStepClick = null;
  }
}
