/*
 * Connects each view field of TransactionQueryAct to the view with the matching id, and clears
 * those fields again on unbind. The one-argument constructor looks the views up in the activity
 * window's decor view. The two-argument form searches a given root view.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TransactionQueryAct_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which marks the binding as cleared.
   */
  private TransactionQueryAct target;

  @UiThread
  public TransactionQueryAct_ViewBinding(TransactionQueryAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionQueryAct_ViewBinding(TransactionQueryAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view is not of the given type,
    // and names the field in the message. A mismatched layout therefore fails here, at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTradeTofilter = Utils.findRequiredViewAsType(source, R.id.tv_trade_tofilter, "field 'tvTradeTofilter'", TextView.class);
    target.lvDataTradeQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_trade_query, "field 'lvDataTradeQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvTotalNumbers = Utils.findRequiredViewAsType(source, R.id.tv_total_numbers, "field 'tvTotalNumbers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionQueryAct target = this.target;
    // A second unbind fails fast rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields are cleared, so the binding no longer holds the activity.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvTradeTofilter = null;
    target.lvDataTradeQuery = null;
    target.refreshLayout = null;
    target.dropDownView = null;
    target.tvTimeValue = null;
    target.tvTotalAmount = null;
    target.tvTotalNumbers = null;
  }
}
