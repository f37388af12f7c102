/*
 * Binds the device-detail activity's widgets from its view tree into the activity's fields and
 * routes clicks on seven of them to the activity's single onViewClicked method. The constructor
 * runs every lookup in order and fails as soon as any id is missing. Clickable widgets are also
 * kept in this object's own fields so their listeners can be detached later. unbind reverses the
 * work: it nulls every bound field on the activity, then clears the stored listeners, and it may
 * run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

public class DevDetailAct_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null and uses that null to detect
   * a second call.
   */
  private DevDetailAct target;

  /**
   * Each of the seven View fields from here down keeps the raw view that got a click listener, so
   * unbind can still detach the listener after the activity's typed fields have been nulled.
   */
  private View tvDetailStatusView;

  private View ctbToChangeRateView;

  private View hivTotalJylView;

  private View hivToblockchainView;

  private View tvAnDayView;

  private View tvAnMonthView;

  private View ivToCopyView;

  @UiThread
  public DevDetailAct_ViewBinding(DevDetailAct target) {
    // Searches from the window's decor view, so this form only finds the widgets after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevDetailAct_ViewBinding(final DevDetailAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class, and the quoted text names the field in that message; every id below must
    // therefore exist in the layout.
    target.blcTransactionTrendChartt = Utils.findRequiredViewAsType(source, R.id.blc_transactionTrendChartt, "field 'blcTransactionTrendChartt'", BroLineChart.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    // Clickable widgets are fetched untyped first, so the same View can be cast for the activity
    // field and also stored here for the listener.
    view = Utils.findRequiredView(source, R.id.tv_detail_status, "field 'tvDetailStatus' and method 'onViewClicked'");
    target.tvDetailStatus = Utils.castView(view, R.id.tv_detail_status, "field 'tvDetailStatus'", TextView.class);
    tvDetailStatusView = view;
    // DebouncingOnClickListener ignores a click that comes while an earlier debounced click is
    // still being handled, so a quick double tap reaches onViewClicked once; all seven listeners
    // call the same method and the activity tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second clickable widget follows the same find, cast, store and listen sequence as the
    // status text above.
    view = Utils.findRequiredView(source, R.id.ctb_tochange_rate, "field 'ctbTochangeRate' and method 'onViewClicked'");
    target.ctbTochangeRate = Utils.castView(view, R.id.ctb_tochange_rate, "field 'ctbTochangeRate'", CustomButton.class);
    ctbToChangeRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display fields are only looked up and cast; they get no listener and need no entry in
    // this object's own fields.
    target.autoDevSnNums = Utils.findRequiredViewAsType(source, R.id.auto_dev_sn_nums, "field 'autoDevSnNums'", AutoHorizontalItemView.class);
    target.autoDevRksj = Utils.findRequiredViewAsType(source, R.id.auto_dev_rksj, "field 'autoDevRksj'", AutoHorizontalItemView.class);
    target.autoDevCgfs = Utils.findRequiredViewAsType(source, R.id.auto_dev_cgfs, "field 'autoDevCgfs'", AutoHorizontalItemView.class);
    target.autoDevJhkhTime = Utils.findRequiredViewAsType(source, R.id.auto_dev_jhkh_time, "field 'autoDevJhkhTime'", AutoHorizontalItemView.class);
    target.autoDevJhsj = Utils.findRequiredViewAsType(source, R.id.auto_dev_jhsj, "field 'autoDevJhsj'", AutoHorizontalItemView.class);
    target.autoDevMerchantName = Utils.findRequiredViewAsType(source, R.id.auto_dev_merchant_name, "field 'autoDevMerchantName'", AutoHorizontalItemView.class);
    // The four activity rows are bound as parallel sets of name, time, status button and
    // container, indexed 1 to 4; a fifth row would need its own matching ids in the layout and
    // lines here and in unbind.
    target.tvActivesname1Value = Utils.findRequiredViewAsType(source, R.id.tv_activesname1_value, "field 'tvActivesname1Value'", TextView.class);
    target.tvActivestime1Value = Utils.findRequiredViewAsType(source, R.id.tv_activestime1_value, "field 'tvActivestime1Value'", TextView.class);
    target.ctbStatus1Value = Utils.findRequiredViewAsType(source, R.id.ctb_status1_value, "field 'ctbStatus1Value'", CustomButton.class);
    target.rlActives1Container = Utils.findRequiredViewAsType(source, R.id.rl_actives1_container, "field 'rlActives1Container'", RelativeLayout.class);
    target.tvActivesname2Value = Utils.findRequiredViewAsType(source, R.id.tv_activesname2_value, "field 'tvActivesname2Value'", TextView.class);
    target.tvActivestime2Value = Utils.findRequiredViewAsType(source, R.id.tv_activestime2_value, "field 'tvActivestime2Value'", TextView.class);
    target.ctbStatus2Value = Utils.findRequiredViewAsType(source, R.id.ctb_status2_value, "field 'ctbStatus2Value'", CustomButton.class);
    target.rlActives2Container = Utils.findRequiredViewAsType(source, R.id.rl_actives2_container, "field 'rlActives2Container'", RelativeLayout.class);
    target.tvActivesname3Value = Utils.findRequiredViewAsType(source, R.id.tv_activesname3_value, "field 'tvActivesname3Value'", TextView.class);
    target.tvActivestime3Value = Utils.findRequiredViewAsType(source, R.id.tv_activestime3_value, "field 'tvActivestime3Value'", TextView.class);
    target.ctbStatus3Value = Utils.findRequiredViewAsType(source, R.id.ctb_status3_value, "field 'ctbStatus3Value'", CustomButton.class);
    target.rlActives3Container = Utils.findRequiredViewAsType(source, R.id.rl_actives3_container, "field 'rlActives3Container'", RelativeLayout.class);
    target.tvActivesname4Value = Utils.findRequiredViewAsType(source, R.id.tv_activesname4_value, "field 'tvActivesname4Value'", TextView.class);
    target.tvActivestime4Value = Utils.findRequiredViewAsType(source, R.id.tv_activestime4_value, "field 'tvActivestime4Value'", TextView.class);
    target.ctbStatus4Value = Utils.findRequiredViewAsType(source, R.id.ctb_status4_value, "field 'ctbStatus4Value'", CustomButton.class);
    target.rlActives4Container = Utils.findRequiredViewAsType(source, R.id.rl_actives4_container, "field 'rlActives4Container'", RelativeLayout.class);
    // The two horizontal item rows are clickable and are stored so their listeners can be removed
    // in unbind.
    view = Utils.findRequiredView(source, R.id.hiv_total_jyl, "field 'hivTotalJyl' and method 'onViewClicked'");
    target.hivTotalJyl = Utils.castView(view, R.id.hiv_total_jyl, "field 'hivTotalJyl'", HorizontalItemView.class);
    hivTotalJylView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hiv_toblockchain, "field 'hivToblockchain' and method 'onViewClicked'");
    target.hivToblockchain = Utils.castView(view, R.id.hiv_toblockchain, "field 'hivToblockchain'", HorizontalItemView.class);
    hivToblockchainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The day and month toggles both report to onViewClicked, so switching the trend period is
    // handled there by the id of the tapped view.
    view = Utils.findRequiredView(source, R.id.tv_an_day, "field 'tvAnDay' and method 'onViewClicked'");
    target.tvAnDay = Utils.castView(view, R.id.tv_an_day, "field 'tvAnDay'", TextView.class);
    tvAnDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_an_month, "field 'tvAnMonth' and method 'onViewClicked'");
    target.tvAnMonth = Utils.castView(view, R.id.tv_an_month, "field 'tvAnMonth'", TextView.class);
    tvAnMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectDayMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_day_month, "field 'llSelectDayMonth'", LinearLayout.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.autoDevMerchantRegistertime = Utils.findRequiredViewAsType(source, R.id.auto_dev_merchant_registertime, "field 'autoDevMerchantRegistertime'", AutoHorizontalItemView.class);
    target.autoDevMerchantIscfzc = Utils.findRequiredViewAsType(source, R.id.auto_dev_merchant_iscfzc, "field 'autoDevMerchantIscfzc'", AutoHorizontalItemView.class);
    target.llDevDbstatusContainer = Utils.findRequiredViewAsType(source, R.id.ll_dev_dbstatus_container, "field 'llDevDbstatusContainer'", LinearLayout.class);
    // The copy icon is the last clickable widget; its stored field is ivToCopyView while the
    // activity field is ivTocopy, and both names must be kept in step with unbind.
    view = Utils.findRequiredView(source, R.id.iv_tocopy, "field 'ivTocopy' and method 'onViewClicked'");
    target.ivTocopy = Utils.castView(view, R.id.iv_tocopy, "field 'ivTocopy'", ImageView.class);
    ivToCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llActivesAllContainer = Utils.findRequiredViewAsType(source, R.id.ll_actives_all_container, "field 'llActivesAllContainer'", LinearLayout.class);
    target.tvTrandUnit = Utils.findRequiredViewAsType(source, R.id.tv_trand_unit, "field 'tvTrandUnit'", TextView.class);
    target.tvDevMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_msg_title, "field 'tvDevMsgTitle'", TextView.class);
    target.tvJysjTitleMsg = Utils.findRequiredViewAsType(source, R.id.tv_jysj_title_msg, "field 'tvJysjTitleMsg'", TextView.class);
    target.tvActivesnameTitleMsg = Utils.findRequiredViewAsType(source, R.id.tv_activesname_title_msg, "field 'tvActivesnameTitleMsg'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this method so the fields and
   * listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target is nulled; a second
    // call finds null and throws instead of repeating the work.
    DevDetailAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the widgets; each field set in
    // the constructor has a matching line here, so a new binding needs both.
    target.blcTransactionTrendChartt = null;
    target.tvDetailName = null;
    target.tvDetailStatus = null;
    target.ctbTochangeRate = null;
    target.autoDevSnNums = null;
    target.autoDevRksj = null;
    target.autoDevCgfs = null;
    target.autoDevJhkhTime = null;
    target.autoDevJhsj = null;
    target.autoDevMerchantName = null;
    target.tvActivesname1Value = null;
    target.tvActivestime1Value = null;
    target.ctbStatus1Value = null;
    target.rlActives1Container = null;
    target.tvActivesname2Value = null;
    target.tvActivestime2Value = null;
    target.ctbStatus2Value = null;
    target.rlActives2Container = null;
    target.tvActivesname3Value = null;
    target.tvActivestime3Value = null;
    target.ctbStatus3Value = null;
    target.rlActives3Container = null;
    target.tvActivesname4Value = null;
    target.tvActivestime4Value = null;
    target.ctbStatus4Value = null;
    target.rlActives4Container = null;
    target.hivTotalJyl = null;
    target.hivToblockchain = null;
    target.tvAnDay = null;
    target.tvAnMonth = null;
    target.llSelectDayMonth = null;
    target.rlTopCountNum = null;
    target.tvActivityName = null;
    target.autoDevMerchantRegistertime = null;
    target.autoDevMerchantIscfzc = null;
    target.llDevDbstatusContainer = null;
    target.ivTocopy = null;
    target.tvTime = null;
    target.llActivesAllContainer = null;
    target.tvTrandUnit = null;
    target.tvDevMsgTitle = null;
    target.tvJysjTitleMsg = null;
    target.tvActivesnameTitleMsg = null;

    // Removing each listener matters because the anonymous listeners capture the activity; without
    // this, the views would keep the activity reachable after unbind.
    tvDetailStatusView.setOnClickListener(null);
    tvDetailStatusView = null;
    ctbToChangeRateView.setOnClickListener(null);
    ctbToChangeRateView = null;
    hivTotalJylView.setOnClickListener(null);
    hivTotalJylView = null;
    hivToblockchainView.setOnClickListener(null);
    hivToblockchainView = null;
    tvAnDayView.setOnClickListener(null);
    tvAnDayView = null;
    tvAnMonthView.setOnClickListener(null);
    tvAnMonthView = null;
    ivToCopyView.setOnClickListener(null);
    ivToCopyView = null;
  }
}
