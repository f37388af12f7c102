/*
 * Connects the withdrawal activity to its layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it into the activity's fields. It also attaches click
 * listeners to the withdraw-all and submit texts, and both listeners forward to the activity's
 * onClick. Those two clickable views are kept in their own fields so that unbind can detach their
 * listeners after it clears the activity's references. unbind works once per binding.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class ProfitWithdraWingActivity_ViewBinding implements Unbinder {
  private ProfitWithdraWingActivity target;

  private View tvTixianAllView;

  private View tvTixianView;

  @UiThread
  public ProfitWithdraWingActivity_ViewBinding(ProfitWithdraWingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitWithdraWingActivity_ViewBinding(final ProfitWithdraWingActivity target, View source) {
    this.target = target;

    View view;
    // Every listed id is required; a layout that lacks one fails here with an error that names the
    // field, instead of leaving a null field.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.ivCloseMoney = Utils.findRequiredViewAsType(source, R.id.iv_close_money, "field 'ivCloseMoney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tixian_all, "field 'tvTixianAll' and method 'onClick'");
    target.tvTixianAll = Utils.castView(view, R.id.tv_tixian_all, "field 'tvTixianAll'", TextView.class);
    tvTixianAllView = view;
    // The debouncing listener drops a second tap that comes before the first has been handled, so
    // a double tap on submit does not send two withdrawal requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvKetixianMoney = Utils.findRequiredViewAsType(source, R.id.tv_ketixian_money, "field 'tvKetixianMoney'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvShouxufeiMoney = Utils.findRequiredViewAsType(source, R.id.tv_shouxufei_money, "field 'tvShouxufeiMoney'", TextView.class);
    target.tvDaozhangMoney = Utils.findRequiredViewAsType(source, R.id.tv_daozhang_money, "field 'tvDaozhangMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onClick'");
    target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    tvTixianView = view;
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
    ProfitWithdraWingActivity target = this.target;
    // target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.ivCloseMoney = null;
    target.tvTixianAll = null;
    target.tvKetixianMoney = null;
    target.tvBankName = null;
    target.tvShouxufeiMoney = null;
    target.tvDaozhangMoney = null;
    target.tvTixian = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners, which capture target.
    tvTixianAllView.setOnClickListener(null);
    tvTixianAllView = null;
    tvTixianView.setOnClickListener(null);
    tvTixianView = null;
  }
}
