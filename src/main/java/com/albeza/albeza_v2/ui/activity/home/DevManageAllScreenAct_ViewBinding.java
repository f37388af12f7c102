/*
 * Connects DevManageAllScreenAct's thirty fields to their views and sends clicks from nine of them
 * to the activity's onViewClicked method. The views include an edit text, two MyGridView grids,
 * begin and end time rows, confirm and reset buttons, a scan image, the back control and several
 * selector rows. Each clickable view is stored in a private field at bind time, so unbind can
 * clear its listener after the activity's fields are set to null. Build the binding after the
 * layout is set, and unbind it only once.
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
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ysb.R;

public class DevManageAllScreenAct_ViewBinding implements Unbinder {
  private DevManageAllScreenAct target;

  /**
   * These nine references are how unbind reaches the clickable views after the activity fields are
   * nulled. The constructor sets each of them once.
   */
  private View viewRlBeginTime;
  private View viewRlEndTime;
  private View viewBtnConfirm;
  private View viewBtnReset;
  private View viewIvScanSnSelect;
  private View viewRlDevType;
  private View viewRlDevActiveContainer;
  private View viewIvBack;
  private View viewLlSelect;

  /**
   * Searches the whole window from its decor view, so the activity's content must be set before
   * this runs.
   */
  @UiThread
  public DevManageAllScreenAct_ViewBinding(DevManageAllScreenAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the nine anonymous listeners capture it.
   */
  @UiThread
  public DevManageAllScreenAct_ViewBinding(final DevManageAllScreenAct target, View source) {
    this.target = target;

    // Holds the untyped view of the current clickable id from its lookup, through the cast into
    // the field, until its listener is attached.
    View view;
    // Each required lookup throws IllegalStateException, naming the field, when the id is absent
    // or the view has a different class. Fields after the failing line stay unset.
    target.etDevSn = Utils.findRequiredViewAsType(source, R.id.et_dev_sn, "field 'etDevSn'", EditText.class);
    // MyGridView is the app's own class. The found view is cast to it, so the layout must declare
    // that class or a subclass for gv_frozen and gv_type.
    target.gvFrozen = Utils.findRequiredViewAsType(source, R.id.gv_frozen, "field 'gvFrozen'", MyGridView.class);
    target.gvType = Utils.findRequiredViewAsType(source, R.id.gv_type, "field 'gvType'", MyGridView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    // The listener goes on the row container, not on tvBeginTime, so a tap anywhere in
    // rl_begin_time reaches onViewClicked. The end-time row repeats this pattern.
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    viewRlBeginTime = view;
    // The debouncing listener ignores a click that arrives before its posted re-enable has run.
    // The flag is shared by every such listener, so two quick taps on the begin and end rows
    // produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the clicked view, so the activity must
        // distinguish them by that argument.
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
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reset and confirm are separate views, and both go to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scan image is clickable by itself, separately from the et_dev_sn edit text bound above.
    view = Utils.findRequiredView(source, R.id.iv_scan_sn_select, "field 'ivScanSnSelect' and method 'onViewClicked'");
    target.ivScanSnSelect = Utils.castView(view, R.id.iv_scan_sn_select, "field 'ivScanSnSelect'", ImageView.class);
    viewIvScanSnSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
    target.ivDevType = Utils.findRequiredViewAsType(source, R.id.iv_dev_type, "field 'ivDevType'", ImageView.class);
    // The dev-type row, like the time rows, takes clicks on its container, while tvDevType and
    // ivDevType inside it are only looked up.
    view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
    target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
    viewRlDevType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivActiveType = Utils.findRequiredViewAsType(source, R.id.iv_active_type, "field 'ivActiveType'", ImageView.class);
    target.tvDevActivesTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_actives_title, "field 'tvDevActivesTitle'", TextView.class);
    target.tvDevActivesValue = Utils.findRequiredViewAsType(source, R.id.tv_dev_actives_value, "field 'tvDevActivesValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dev_active_container, "field 'rlDevActiveContainer' and method 'onViewClicked'");
    target.rlDevActiveContainer = Utils.castView(view, R.id.rl_dev_active_container, "field 'rlDevActiveContainer'", RelativeLayout.class);
    viewRlDevActiveContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDevStatusContainer = Utils.findRequiredViewAsType(source, R.id.ll_dev_status_container, "field 'llDevStatusContainer'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    // iv_back is cast to TextView here, so the layout must declare it as a TextView or a subclass,
    // or castView throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    // ll_select is the last clickable view. iv_select_icon, bound just above, gets no listener of
    // its own.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    viewLlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three rows carry no listener, so taps on them are not routed to onViewClicked.
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.rlSn = Utils.findRequiredViewAsType(source, R.id.rl_sn, "field 'rlSn'", RelativeLayout.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevManageAllScreenAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity's fields are null, so any callback still running must not
    // touch them.
    target.etDevSn = null;
    target.gvFrozen = null;
    target.gvType = null;
    target.tvBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.rlEndTime = null;
    target.ivBeginTime = null;
    target.ivEndTime = null;
    target.btnConfirm = null;
    target.btnReset = null;
    target.ivScanSnSelect = null;
    target.tvDevType = null;
    target.ivDevType = null;
    target.rlDevType = null;
    target.ivActiveType = null;
    target.tvDevActivesTitle = null;
    target.tvDevActivesValue = null;
    target.rlDevActiveContainer = null;
    target.llDevStatusContainer = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.tvRightCenterTitle = null;
    target.ivBack = null;
    target.ivSelectIcon = null;
    target.llSelect = null;
    target.rlBottomConfim = null;
    target.rlSn = null;
    target.rlTopCountNum = null;

    // Each listener is removed and then its reference is dropped, in pairs. The anonymous
    // listeners capture the final target, so leaving them attached would keep the activity
    // reachable from its views.
    viewRlBeginTime.setOnClickListener(null);
    viewRlBeginTime = null;
    viewRlEndTime.setOnClickListener(null);
    viewRlEndTime = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewIvScanSnSelect.setOnClickListener(null);
    viewIvScanSnSelect = null;
    viewRlDevType.setOnClickListener(null);
    viewRlDevType = null;
    viewRlDevActiveContainer.setOnClickListener(null);
    viewRlDevActiveContainer = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
  }
}
