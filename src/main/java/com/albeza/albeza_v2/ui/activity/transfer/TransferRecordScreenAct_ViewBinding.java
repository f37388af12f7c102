/*
 * Binds the transfer-record filter screen's views into fields of TransferRecordScreenAct and
 * forwards taps on eight of them, including back, reset and confirm, to its one
 * onViewClicked(View) method. The two-argument constructor does all lookups against a root view,
 * and the one-argument form passes the window's decor view. Clickable views are kept in private
 * fields so that unbind() can remove their listeners after nulling the activity's fields.
 * Construct once after the content view exists and unbind once; a second unbind() throws.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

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
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.view._tab.CommonTabLayout;

public class TransferRecordScreenAct_ViewBinding implements Unbinder {
  private TransferRecordScreenAct target;

  /**
   * Handles for the eight clickable views, held only so unbind() can clear their listeners.
   */
  private View viewIvBack;
  private View viewLlSelect;
  private View viewRlOrderStatus;
  private View viewRlDevType;
  private View viewRlBeginTime;
  private View viewRlEndTime;
  private View viewBtnReset;
  private View viewBtnConfirm;

  /**
   * Uses the whole window as root, so every id must be in the activity's inflated content or
   * construction throws.
   */
  @UiThread
  public TransferRecordScreenAct_ViewBinding(TransferRecordScreenAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferRecordScreenAct_ViewBinding(final TransferRecordScreenAct target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_back is cast to TextView, not ImageView, so the layout must declare a TextView or
    // subclass under this id or the cast fails. A back tap goes to onViewClicked like every other
    // handled view; this class adds no navigation of its own.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    viewIvBack = view;
    // Debounced: a tap that arrives before clicks are re-enabled after the previous one is
    // dropped, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    // ivSelectIcon, bound just above, has no handler of its own; only this container forwards
    // taps.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    viewLlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    // The tab strip uses the shared library's CommonTabLayout; this class wires no tab selection
    // and only sets the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.ivOrderStatusType = Utils.findRequiredViewAsType(source, R.id.iv_order_status_type, "field 'ivOrderStatusType'", ImageView.class);
    target.ivDevType = Utils.findRequiredViewAsType(source, R.id.iv_dev_type, "field 'ivDevType'", ImageView.class);
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    target.tvOrderStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_order_status_value, "field 'tvOrderStatusValue'", TextView.class);
    // The status, device-type, begin-time and end-time rows each forward taps, while their value
    // TextViews and icons are plain fields, so updating those after a choice falls to the
    // activity.
    view = Utils.findRequiredView(source, R.id.rl_order_status, "field 'rlOrderStatus' and method 'onViewClicked'");
    target.rlOrderStatus = Utils.castView(view, R.id.rl_order_status, "field 'rlOrderStatus'", RelativeLayout.class);
    viewRlOrderStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDevTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_dev_type_value, "field 'tvDevTypeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
    target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
    viewRlDevType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three text inputs (letNicknameValue, etNumberValue, etPhoneNumValue) get no listeners
    // here, so their text is only seen when the activity reads it.
    target.letNicknameValue = Utils.findRequiredViewAsType(source, R.id.let_nickname_value, "field 'letNicknameValue'", EditText.class);
    target.etNumberValue = Utils.findRequiredViewAsType(source, R.id.et_number_value, "field 'etNumberValue'", EditText.class);
    target.etPhoneNumValue = Utils.findRequiredViewAsType(source, R.id.et_phone_num_value, "field 'etPhoneNumValue'", EditText.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    viewRlBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    viewRlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reset and confirm both call the same onViewClicked, which has to tell them apart by the
    // passed view's id.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups are plain; the grid is bound as the app's MyGridView type, so a plain
    // GridView under this id would fail the cast.
    target.gvDevRole = Utils.findRequiredViewAsType(source, R.id.gv_dev_role, "field 'gvDevRole'", MyGridView.class);
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.tvNicknameTitle = Utils.findRequiredViewAsType(source, R.id.tv_nickname_title, "field 'tvNicknameTitle'", TextView.class);
    target.tvNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_number_title, "field 'tvNumberTitle'", TextView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferRecordScreenAct target = this.target;
    // Because the next line nulls the target, a second call always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's bound fields are null, and any callback that still reads them
    // would hit a NullPointerException.
    target.toolbar = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.ivSelectIcon = null;
    target.llSelect = null;
    target.rlTopCountNum = null;
    target.tabLayout = null;
    target.ivOrderStatusType = null;
    target.ivDevType = null;
    target.ivBeginTime = null;
    target.ivEndTime = null;
    target.tvOrderStatusValue = null;
    target.rlOrderStatus = null;
    target.tvDevTypeValue = null;
    target.rlDevType = null;
    target.letNicknameValue = null;
    target.etNumberValue = null;
    target.etPhoneNumValue = null;
    target.tvBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.rlEndTime = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.gvDevRole = null;
    target.rlBottomConfim = null;
    target.tvNicknameTitle = null;
    target.tvNumberTitle = null;
    target.tvPhoneTitle = null;

    // Removing the listeners drops the anonymous handlers that hold target, so views that outlive
    // the activity stop keeping it reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
    viewRlOrderStatus.setOnClickListener(null);
    viewRlOrderStatus = null;
    viewRlDevType.setOnClickListener(null);
    viewRlDevType = null;
    viewRlBeginTime.setOnClickListener(null);
    viewRlBeginTime = null;
    viewRlEndTime.setOnClickListener(null);
    viewRlEndTime = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
