/*
 * Binds the views of AccountProfitTixianConfirmActivity into the activity's fields with
 * ButterKnife, and sends clicks on five of them to the activity's onViewClicked. The constructor
 * looks up each required id under a source view and casts it to the field's type. It gives each
 * clickable view a debounced listener and keeps that view in a private field. unbind undoes this:
 * it clears the target, nulls every bound field on the activity and detaches the five listeners.
 * It works once per binding, and a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.shop_library.view.LabelEditText;
import com.albeza.albeza_v2_ysb.R;

public class AccountProfitTixianConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which also marks the binding as
   * spent.
   */
  private AccountProfitTixianConfirmActivity target;

  /**
   * Each of these views had a click listener attached, and is kept only so unbind can detach it
   * later.
   */
  private View rlTixianBackView;

  private View ivImagecodeView;

  private View tvChangeimagecodeView;

  private View btnGetsmscodeView;

  private View btnTxView;

  @UiThread
  public AccountProfitTixianConfirmActivity_ViewBinding(AccountProfitTixianConfirmActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's whole window
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountProfitTixianConfirmActivity_ViewBinding(
      final AccountProfitTixianConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing or the view has another type, so a layout change fails here at bind time rather than
    // later with a null field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTixianMoney = Utils.findRequiredViewAsType(source, R.id.tv_tixian_money, "field 'tvTixianMoney'", TextView.class);
    target.tvExpectMoney = Utils.findRequiredViewAsType(source, R.id.tv_expect_money, "field 'tvExpectMoney'", TextView.class);
    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'ivBankIcon'", ImageView.class);
    target.ivBankName = Utils.findRequiredViewAsType(source, R.id.iv_bank_name, "field 'ivBankName'", TextView.class);
    target.tvBankUserName = Utils.findRequiredViewAsType(source, R.id.tv_bank_user_name, "field 'tvBankUserName'", TextView.class);
    // Views that also need a click handler are found first as plain Views, so the listener can be
    // attached to the same reference that castView then stores in the field.
    view = Utils.findRequiredView(source, R.id.rl_tixian_back, "field 'rlTixianBack' and method 'onViewClicked'");
    target.rlTixianBack = Utils.castView(view, R.id.rl_tixian_back, "field 'rlTixianBack'", RelativeLayout.class);
    rlTixianBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable it posts to the
    // main thread has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares one handler, which tells them apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.letSafePhone = Utils.findRequiredViewAsType(source, R.id.let_safe_phone, "field 'letSafePhone'", LabelEditText.class);
    target.ivDelAll = Utils.findRequiredViewAsType(source, R.id.iv_del_all, "field 'ivDelAll'", ImageView.class);
    target.letImagecode = Utils.findRequiredViewAsType(source, R.id.let_imagecode, "field 'letImagecode'", LabelEditText.class);
    // The image view itself is clickable, as is the text view bound just below it; both go to the
    // same handler.
    view = Utils.findRequiredView(source, R.id.iv_imagecode, "field 'ivImagecode' and method 'onViewClicked'");
    target.ivImagecode = Utils.castView(view, R.id.iv_imagecode, "field 'ivImagecode'", ImageView.class);
    ivImagecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_changeimagecode, "field 'tvChangeimagecode' and method 'onViewClicked'");
    target.tvChangeimagecode = Utils.castView(view, R.id.tv_changeimagecode, "field 'tvChangeimagecode'", TextView.class);
    tvChangeimagecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.letSmsCode = Utils.findRequiredViewAsType(source, R.id.let_smsCode, "field 'letSmsCode'", LabelEditText.class);
    // The SMS-code button and the btn_tx button below are wired the same way as the earlier
    // clickable views.
    view = Utils.findRequiredView(source, R.id.btn_getsmscode, "field 'btnGetsmscode' and method 'onViewClicked'");
    target.btnGetsmscode = Utils.castView(view, R.id.btn_getsmscode, "field 'btnGetsmscode'", Button.class);
    btnGetsmscodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tx, "field 'btnTx' and method 'onViewClicked'");
    target.btnTx = Utils.castView(view, R.id.btn_tx, "field 'btnTx'", Button.class);
    btnTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last plain field lookup; it is nulled in unbind like the others.
    target.tvTypeSxf = Utils.findRequiredViewAsType(source, R.id.tv_type_sxf, "field 'tvTypeSxf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountProfitTixianConfirmActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of touching
    // views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity, so code that runs after unbind sees null instead of
    // a view from a torn-down layout.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvTixianMoney = null;
    target.tvExpectMoney = null;
    target.ivBankIcon = null;
    target.ivBankName = null;
    target.tvBankUserName = null;
    target.rlTixianBack = null;
    target.letSafePhone = null;
    target.ivDelAll = null;
    target.letImagecode = null;
    target.ivImagecode = null;
    target.tvChangeimagecode = null;
    target.letSmsCode = null;
    target.btnGetsmscode = null;
    target.btnTx = null;
    target.tvTypeSxf = null;

    // Removing the listeners drops their references to the target activity, and each view must
    // already be set here, so unbind only works after the constructor has finished.
    rlTixianBackView.setOnClickListener(null);
    rlTixianBackView = null;
    ivImagecodeView.setOnClickListener(null);
    ivImagecodeView = null;
    tvChangeimagecodeView.setOnClickListener(null);
    tvChangeimagecodeView = null;
    btnGetsmscodeView.setOnClickListener(null);
    btnGetsmscodeView = null;
    btnTxView.setOnClickListener(null);
    btnTxView = null;
  }
}
