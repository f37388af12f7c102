/*
 * Wires view fields on an AccountProfitTixianActivity to views found under a source view and sends
 * clicks on five of them to the activity's one onViewClicked handler. unbind then undoes all of
 * it. The constructor looks up each required view by id and casts it to the field's type. Each
 * view that gets a click listener is also kept in a field of this class, so unbind can remove its
 * listener later. unbind may run only once, because it clears target and a second call finds it
 * null and throws.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class AccountProfitTixianActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind, so a null value here means the
   * bindings are already gone.
   */
  private AccountProfitTixianActivity target;

  /**
   * This field and the four like it hold the same view instances as the matching activity fields,
   * kept here so unbind can still reach them after it has nulled the activity's references.
   */
  private View viewRlTixianBack;

  private View viewTvTixianAll;

  private View viewBtnTx;

  private View viewIvCloseMoney;

  private View viewTvPreAdjustedAmountValue;

  @UiThread
  public AccountProfitTixianActivity_ViewBinding(AccountProfitTixianActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountProfitTixianActivity_ViewBinding(final AccountProfitTixianActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the tree or the view has another
    // type; the quoted field description goes into that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvKeTixian = Utils.findRequiredViewAsType(source, R.id.tv_ke_tixian, "field 'tvKeTixian'", TextView.class);
    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'ivBankIcon'", ImageView.class);
    target.ivBankName = Utils.findRequiredViewAsType(source, R.id.iv_bank_name, "field 'ivBankName'", TextView.class);
    target.tvBankUserName = Utils.findRequiredViewAsType(source, R.id.tv_bank_user_name, "field 'tvBankUserName'", TextView.class);
    target.ivProfitMoney = Utils.findRequiredViewAsType(source, R.id.iv_profit_money, "field 'ivProfitMoney'", ImageView.class);
    // Views that take a click are first found untyped and then cast, because the same instance is
    // needed three times: for the activity field, for the field here and for the listener.
    view = Utils.findRequiredView(source, R.id.rl_tixian_back, "field 'rlTixianBack' and method 'onViewClicked'");
    target.rlTixianBack = Utils.castView(view, R.id.rl_tixian_back, "field 'rlTixianBack'", RelativeLayout.class);
    viewRlTixianBack = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap makes one onViewClicked call; all five views share that handler, which must tell them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tixian_all, "field 'tvTixianAll' and method 'onViewClicked'");
    target.tvTixianAll = Utils.castView(view, R.id.tv_tixian_all, "field 'tvTixianAll'", TextView.class);
    viewTvTixianAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tx, "field 'btnTx' and method 'onViewClicked'");
    target.btnTx = Utils.castView(view, R.id.btn_tx, "field 'btnTx'", Button.class);
    viewBtnTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_money, "field 'ivCloseMoney' and method 'onViewClicked'");
    target.ivCloseMoney = Utils.castView(view, R.id.iv_close_money, "field 'ivCloseMoney'", ImageView.class);
    viewIvCloseMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccountBalanceValue = Utils.findRequiredViewAsType(source, R.id.tv_accountBalance_value, "field 'tvAccountBalanceValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preAdjustedAmount_value, "field 'tvPreAdjustedAmountValue' and method 'onViewClicked'");
    target.tvPreAdjustedAmountValue = Utils.castView(view, R.id.tv_preAdjustedAmount_value, "field 'tvPreAdjustedAmountValue'", TextView.class);
    viewTvPreAdjustedAmountValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAccountBalanceContainer = Utils.findRequiredViewAsType(source, R.id.rl_accountBalance_container, "field 'rlAccountBalanceContainer'", RelativeLayout.class);
    target.rlPreAdjustedAmountContainer = Utils.findRequiredViewAsType(source, R.id.rl_preAdjustedAmount_container, "field 'rlPreAdjustedAmountContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountProfitTixianActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields again and call
    // setOnClickListener on views this class has already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so it no longer holds references into the view tree
    // once the bindings are released.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvKeTixian = null;
    target.ivBankIcon = null;
    target.ivBankName = null;
    target.tvBankUserName = null;
    target.ivProfitMoney = null;
    target.rlTixianBack = null;
    target.etMoney = null;
    target.tvTixianAll = null;
    target.tvBalance = null;
    target.tvHint = null;
    target.btnTx = null;
    target.ivCloseMoney = null;
    target.tvAccountBalanceValue = null;
    target.tvPreAdjustedAmountValue = null;
    target.rlAccountBalanceContainer = null;
    target.rlPreAdjustedAmountContainer = null;

    // Listeners are removed through the fields of this class, since the activity's fields were
    // nulled just above.
    viewRlTixianBack.setOnClickListener(null);
    viewRlTixianBack = null;
    viewTvTixianAll.setOnClickListener(null);
    viewTvTixianAll = null;
    viewBtnTx.setOnClickListener(null);
    viewBtnTx = null;
    viewIvCloseMoney.setOnClickListener(null);
    viewIvCloseMoney = null;
    viewTvPreAdjustedAmountValue.setOnClickListener(null);
    viewTvPreAdjustedAmountValue = null;
  }
}
