/*
 * Binds the send-out transfer screen's layout views into fields of DevTransferSendOutAct and
 * routes taps on ten of them to the activity's single onViewClicked(View) method. The two-argument
 * constructor does every lookup against a root view, and the one-argument form uses the activity
 * window's decor view as that root. Each clickable view is also kept in a private field here so
 * that unbind() can detach its listener later. The expected order is to construct once after the
 * activity's content view exists, then call unbind() once; a second unbind() throws.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.allen.library.SuperTextView;

public class DevTransferSendOutAct_ViewBinding implements Unbinder {
  private DevTransferSendOutAct target;

  /**
   * Clickable views kept only so unbind() can clear their listeners; unbind() nulls the activity's
   * own fields first, so at that point these private copies are the only handles this class still
   * has to those views.
   */
  private View viewRlDevType;
  private View viewEtChooseName;
  private View viewBtnConfirm;
  private View viewRlChooseName;
  private View viewCbSelectAllCheck;
  private View viewRbDevSend1;
  private View viewRbDevSend2;
  private View viewIvScanSelect;
  private View viewIvScanBegin;
  private View viewIvScanEnd;

  /**
   * Convenience entry for an activity: the decor view spans the whole window, so every id looked
   * up below must already be in the content view set on the activity, or the lookup throws.
   */
  @UiThread
  public DevTransferSendOutAct_ViewBinding(DevTransferSendOutAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevTransferSendOutAct_ViewBinding(final DevTransferSendOutAct target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a field and a click listener; each
    // such step overwrites it, so the per-view private fields hold the lasting copies.
    View view;
    // Views with no click handler use the single typed lookup; the quoted text only feeds the
    // error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.merScreenTopView = Utils.findRequiredViewAsType(source, R.id.mer_screen_top_view, "field 'merScreenTopView'", View.class);
    target.tvDevTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_type_title, "field 'tvDevTypeTitle'", TextView.class);
    target.llExpressCompany = Utils.findRequiredViewAsType(source, R.id.ll_express_company, "field 'llExpressCompany'", LinearLayout.class);
    // Clickable views take two steps: an untyped required lookup whose message names both the
    // field and onViewClicked, then a cast into the typed field, so one View object serves as
    // field value, stored handle and listener host.
    view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
    target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
    viewRlDevType = view;
    // The debouncing listener ignores a tap that arrives before clicks are re-enabled after the
    // previous one, so a fast double tap reaches onViewClicked once. The handler receives the
    // tapped view and must tell the sources apart by it, because all ten share one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
    target.ivDevType = Utils.findRequiredViewAsType(source, R.id.iv_dev_type, "field 'ivDevType'", ImageView.class);
    target.llMerchantscanContainer = Utils.findRequiredViewAsType(source, R.id.ll_merchantscan_container, "field 'llMerchantscanContainer'", LinearLayout.class);
    target.tvDevNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_num_title, "field 'tvDevNumTitle'", TextView.class);
    target.etDevNum = Utils.findRequiredViewAsType(source, R.id.et_dev_num, "field 'etDevNum'", EditText.class);
    target.tvChooseInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_choose_invite_code, "field 'tvChooseInviteCode'", TextView.class);
    target.tvChoosePhone = Utils.findRequiredViewAsType(source, R.id.tv_choose_phone, "field 'tvChoosePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_choose_name, "field 'etChooseName' and method 'onViewClicked'");
    // This EditText gets a click handler too, so taps on the input itself are forwarded to
    // onViewClicked, in the same way as taps on rlChooseName bound below.
    target.etChooseName = Utils.castView(view, R.id.et_choose_name, "field 'etChooseName'", EditText.class);
    viewEtChooseName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChooseUserinfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_choose_userinfo_container, "field 'llChooseUserinfoContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    // The confirm button reaches the activity only through onViewClicked; this class adds no
    // checks of its own before forwarding.
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBtnConfirm = Utils.findRequiredViewAsType(source, R.id.rl_btn_confirm, "field 'rlBtnConfirm'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_name, "field 'rlChooseName' and method 'onViewClicked'");
    target.rlChooseName = Utils.castView(view, R.id.rl_choose_name, "field 'rlChooseName'", RelativeLayout.class);
    viewRlChooseName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDevCheck = Utils.findRequiredViewAsType(source, R.id.tv_dev_check, "field 'tvDevCheck'", TextView.class);
    target.tvCheckNumber = Utils.findRequiredViewAsType(source, R.id.tv_check_number, "field 'tvCheckNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_select_all_check, "field 'cbSelectAllCheck' and method 'onViewClicked'");
    // The select-all checkbox forwards on click rather than on a checked-state change; a
    // CompoundButton toggles before its click listener runs, so the passed view already shows the
    // new state.
    target.cbSelectAllCheck = Utils.castView(view, R.id.cb_select_all_check, "field 'cbSelectAllCheck'", CheckBox.class);
    viewCbSelectAllCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as the library's ScrollListView type; a plain ListView under this id would fail the
    // cast.
    target.listViewTransfer = Utils.findRequiredViewAsType(source, R.id.listView_transfer, "field 'listViewTransfer'", ScrollListView.class);
    // Both radio buttons forward their taps individually; the RadioGroup rg1 bound below is a
    // plain field with no listener here, so this class routes no group-level checked changes.
    view = Utils.findRequiredView(source, R.id.rb_dev_send1, "field 'rbDevSend1' and method 'onViewClicked'");
    target.rbDevSend1 = Utils.castView(view, R.id.rb_dev_send1, "field 'rbDevSend1'", RadioButton.class);
    viewRbDevSend1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_dev_send2, "field 'rbDevSend2' and method 'onViewClicked'");
    target.rbDevSend2 = Utils.castView(view, R.id.rb_dev_send2, "field 'rbDevSend2'", RadioButton.class);
    viewRbDevSend2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg_1, "field 'rg1'", RadioGroup.class);
    target.viewSelectShu = Utils.findRequiredViewAsType(source, R.id.view_select_shu, "field 'viewSelectShu'", View.class);
    // SuperTextView fields come from a third-party widget library and are looked up without
    // handlers; from here on every remaining lookup is plain except the three scan icons.
    target.stvDevType = Utils.findRequiredViewAsType(source, R.id.stv_dev_type, "field 'stvDevType'", SuperTextView.class);
    target.etSelectSn = Utils.findRequiredViewAsType(source, R.id.et_select_sn, "field 'etSelectSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_select, "field 'ivScanSelect' and method 'onViewClicked'");
    // Each scan icon follows an EditText bound just before it (etSelectSn, etBeginSn, etEndSn);
    // this class does not connect them, so any link between a tap and an input is left to
    // onViewClicked.
    target.ivScanSelect = Utils.castView(view, R.id.iv_scan_select, "field 'ivScanSelect'", ImageView.class);
    viewIvScanSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectSend = Utils.findRequiredViewAsType(source, R.id.ll_select_send, "field 'llSelectSend'", LinearLayout.class);
    target.viewBeginShu = Utils.findRequiredViewAsType(source, R.id.view_begin_shu, "field 'viewBeginShu'", View.class);
    target.etBeginSn = Utils.findRequiredViewAsType(source, R.id.et_begin_sn, "field 'etBeginSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_begin, "field 'ivScanBegin' and method 'onViewClicked'");
    target.ivScanBegin = Utils.castView(view, R.id.iv_scan_begin, "field 'ivScanBegin'", ImageView.class);
    viewIvScanBegin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewEndShu = Utils.findRequiredViewAsType(source, R.id.view_end_shu, "field 'viewEndShu'", View.class);
    target.etEndSn = Utils.findRequiredViewAsType(source, R.id.et_end_sn, "field 'etEndSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_end, "field 'ivScanEnd' and method 'onViewClicked'");
    target.ivScanEnd = Utils.castView(view, R.id.iv_scan_end, "field 'ivScanEnd'", ImageView.class);
    viewIvScanEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLianhaoSend = Utils.findRequiredViewAsType(source, R.id.ll_lianhao_send, "field 'llLianhaoSend'", LinearLayout.class);
    // Last group of plain lookups; the constructor returns after stvName with no further setup, so
    // any starting text or state is up to the activity.
    target.stvSize = Utils.findRequiredViewAsType(source, R.id.stv_size, "field 'stvSize'", SuperTextView.class);
    target.stvColor = Utils.findRequiredViewAsType(source, R.id.stv_color, "field 'stvColor'", SuperTextView.class);
    target.stvPayCompany = Utils.findRequiredViewAsType(source, R.id.stv_pay_company, "field 'stvPayCompany'", SuperTextView.class);
    target.stvNumber = Utils.findRequiredViewAsType(source, R.id.stv_number, "field 'stvNumber'", SuperTextView.class);
    target.stvOrderNo = Utils.findRequiredViewAsType(source, R.id.stv_order_no, "field 'stvOrderNo'", SuperTextView.class);
    target.stvSendOutNumber = Utils.findRequiredViewAsType(source, R.id.stv_send_out_number, "field 'stvSendOutNumber'", SuperTextView.class);
    target.stvName = Utils.findRequiredViewAsType(source, R.id.stv_name, "field 'stvName'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevTransferSendOutAct target = this.target;
    // Guards against a double release; the local copy is taken first so the field can be cleared
    // before the nulling work runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block all forty-eight of the activity's bound view fields are null, so activity
    // code that runs after unbind() must not touch them.
    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.merScreenTopView = null;
    target.tvDevTypeTitle = null;
    target.llExpressCompany = null;
    target.rlDevType = null;
    target.ivArrow = null;
    target.tvDevType = null;
    target.ivDevType = null;
    target.llMerchantscanContainer = null;
    target.tvDevNumTitle = null;
    target.etDevNum = null;
    target.tvChooseInviteCode = null;
    target.tvChoosePhone = null;
    target.etChooseName = null;
    target.llChooseUserinfoContainer = null;
    target.btnConfirm = null;
    target.rlBtnConfirm = null;
    target.rlChooseName = null;
    target.tvDevCheck = null;
    target.tvCheckNumber = null;
    target.cbSelectAllCheck = null;
    target.listViewTransfer = null;
    target.rbDevSend1 = null;
    target.rbDevSend2 = null;
    target.rg1 = null;
    target.viewSelectShu = null;
    target.stvDevType = null;
    target.etSelectSn = null;
    target.ivScanSelect = null;
    target.llSelectSend = null;
    target.viewBeginShu = null;
    target.etBeginSn = null;
    target.ivScanBegin = null;
    target.viewEndShu = null;
    target.etEndSn = null;
    target.ivScanEnd = null;
    target.llLianhaoSend = null;
    target.stvSize = null;
    target.stvColor = null;
    target.stvPayCompany = null;
    target.stvNumber = null;
    target.stvOrderNo = null;
    target.stvSendOutNumber = null;
    target.stvName = null;

    // Removing the listeners drops the anonymous handlers that capture target, so a view that
    // outlives the activity no longer keeps it reachable; the handles are cleared afterwards.
    viewRlDevType.setOnClickListener(null);
    viewRlDevType = null;
    viewEtChooseName.setOnClickListener(null);
    viewEtChooseName = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewRlChooseName.setOnClickListener(null);
    viewRlChooseName = null;
    viewCbSelectAllCheck.setOnClickListener(null);
    viewCbSelectAllCheck = null;
    viewRbDevSend1.setOnClickListener(null);
    viewRbDevSend1 = null;
    viewRbDevSend2.setOnClickListener(null);
    viewRbDevSend2 = null;
    viewIvScanSelect.setOnClickListener(null);
    viewIvScanSelect = null;
    viewIvScanBegin.setOnClickListener(null);
    viewIvScanBegin = null;
    viewIvScanEnd.setOnClickListener(null);
    viewIvScanEnd = null;
  }
}
