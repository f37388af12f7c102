/*
 * Binds the views of PurchaseOrderScreenAct for ButterKnife. The constructor looks up every
 * annotated view by id under the window's decor view or a given root and stores it in the matching
 * activity field. It also attaches listeners that forward taps on the six clickable views to
 * onViewClicked. Those six views are kept in fields here so that unbind can detach their
 * listeners. unbind nulls every bound field and may run only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ysb.R;

public class PurchaseOrderScreenAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private PurchaseOrderScreenAct target;

  /**
   * Each clickable view is held here as well, so its listener can still be removed after the
   * matching activity field has been nulled.
   */
  private View viewIvBack;

  private View viewLlSelect;

  private View viewRlBeginTime;

  private View viewRlEndTime;

  private View viewBtnReset;

  private View viewBtnConfirm;

  @UiThread
  public PurchaseOrderScreenAct_ViewBinding(PurchaseOrderScreenAct target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderScreenAct purchaseOrderScreenAct = this.target;
    // A second call finds target already null and throws.
    if (purchaseOrderScreenAct == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Cleared before the fields, so a call that fails partway still counts as unbound.
    this.target = null;
    purchaseOrderScreenAct.ivBack = null;
    purchaseOrderScreenAct.tvTitle = null;
    purchaseOrderScreenAct.tvRightCenterTitle = null;
    purchaseOrderScreenAct.tvRightTitle = null;
    purchaseOrderScreenAct.toolbar = null;
    purchaseOrderScreenAct.ivSelectIcon = null;
    purchaseOrderScreenAct.llSelect = null;
    purchaseOrderScreenAct.rlTopCountNum = null;
    purchaseOrderScreenAct.etPurchaseorderNo = null;
    purchaseOrderScreenAct.tvBeginTime = null;
    purchaseOrderScreenAct.ivBeginTime = null;
    purchaseOrderScreenAct.rlBeginTime = null;
    purchaseOrderScreenAct.tvEndTime = null;
    purchaseOrderScreenAct.ivEndTime = null;
    purchaseOrderScreenAct.rlEndTime = null;
    purchaseOrderScreenAct.gvPurchaseorderPaymode = null;
    purchaseOrderScreenAct.llDevState = null;
    purchaseOrderScreenAct.btnReset = null;
    purchaseOrderScreenAct.btnConfirm = null;
    purchaseOrderScreenAct.rlBottomConfim = null;
    purchaseOrderScreenAct.tabLayout = null;
    purchaseOrderScreenAct.gvJjmc = null;
    purchaseOrderScreenAct.tvTotalValue = null;
    // The listener is removed before the reference is dropped; otherwise the view would keep a
    // path back to the activity.
    this.viewIvBack.setOnClickListener(null);
    this.viewIvBack = null;
    this.viewLlSelect.setOnClickListener(null);
    this.viewLlSelect = null;
    this.viewRlBeginTime.setOnClickListener(null);
    this.viewRlBeginTime = null;
    this.viewRlEndTime.setOnClickListener(null);
    this.viewRlEndTime = null;
    this.viewBtnReset.setOnClickListener(null);
    this.viewBtnReset = null;
    this.viewBtnConfirm.setOnClickListener(null);
    this.viewBtnConfirm = null;
  }

  @UiThread
  public PurchaseOrderScreenAct_ViewBinding(final PurchaseOrderScreenAct target, View source) {
    this.target = target;
    // findRequiredView throws if the id is absent. The text names the field and the method for
    // that error message.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against the type. iv_back is bound as a TextView, so the
    // layout must use that type or a subclass.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    this.viewIvBack = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick forwards them to the
    // shared onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    // findRequiredViewAsType combines lookup and cast for views that have no click handler, so no
    // extra field is kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    this.viewLlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.etPurchaseorderNo = Utils.findRequiredViewAsType(source, R.id.et_purchaseorder_no, "field 'etPurchaseorderNo'", EditText.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    this.viewRlBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    this.viewRlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    target.gvPurchaseorderPaymode = Utils.findRequiredViewAsType(source, R.id.gv_purchaseorder_paymode, "field 'gvPurchaseorderPaymode'", MyGridView.class);
    target.llDevState = Utils.findRequiredViewAsType(source, R.id.ll_dev_state, "field 'llDevState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    this.viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    // Confirm follows the same pattern, so a fast double tap on it is debounced like the other
    // five views.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    this.viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.gvJjmc = Utils.findRequiredViewAsType(source, R.id.gv_jjmc, "field 'gvJjmc'", MyGridView.class);
    // Lookups run in order. A missing id throws partway, leaving the earlier fields already set on
    // the activity.
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
  }
}
