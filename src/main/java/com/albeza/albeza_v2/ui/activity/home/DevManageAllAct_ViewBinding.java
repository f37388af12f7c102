/*
 * Fills DevManageAllAct's seventeen view fields from the layout and routes clicks on three of them
 * to the activity's single onViewClicked method: ll_select, cb_all_devactives_check and
 * btn_confirm_tochange. The constructor binds the fields and keeps each clickable view in a
 * private field. unbind nulls the activity's fields, then detaches the three listeners through
 * those kept references. Build the binding after the activity's content is set, and unbind it only
 * once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DevManageAllAct_ViewBinding implements Unbinder {
  private DevManageAllAct target;

  /**
   * Kept only so unbind can remove the listener. By then the activity's own field for the same
   * view has already been nulled, so it cannot be used for that.
   */
  private View viewLlSelect;
  private View viewCbAllDevactivesCheck;
  private View viewBtnConfirmTochange;

  @UiThread
  public DevManageAllAct_ViewBinding(DevManageAllAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it to call onViewClicked.
   */
  @UiThread
  public DevManageAllAct_ViewBinding(final DevManageAllAct target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found untyped, cast into the activity field,
    // remembered, and then given a listener.
    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCheckall = Utils.findRequiredViewAsType(source, R.id.tv_checkall, "field 'tvCheckall'", TextView.class);
    // The description names both the field and the method, so a missing-view error also points at
    // the click binding.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    viewLlSelect = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable has run on
    // the main thread. That flag is shared by all such listeners, so a quick double tap, or taps
    // on two bound views in one frame, yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click calls the same method with the clicked view, so the activity has to
        // tell the three sources apart from that argument.
        target.onViewClicked(p0);
      }
    });
    target.lvDataDevQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_dev_query, "field 'lvDataDevQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rlContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_content_layout, "field 'rlContentLayout'", RelativeLayout.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    // The check box toggles its own checked state before the click listener runs, so onViewClicked
    // sees the new state.
    view = Utils.findRequiredView(source, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck' and method 'onViewClicked'");
    target.cbAllDevactivesCheck = Utils.castView(view, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck'", CheckBox.class);
    viewCbAllDevactivesCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHasValue = Utils.findRequiredViewAsType(source, R.id.tv_has_value, "field 'tvHasValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_tochange, "field 'btnConfirmTochange' and method 'onViewClicked'");
    target.btnConfirmTochange = Utils.castView(view, R.id.btn_confirm_tochange, "field 'btnConfirmTochange'", Button.class);
    viewBtnConfirmTochange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomChangeContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_change_container, "field 'rlBottomChangeContainer'", RelativeLayout.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevManageAllAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.tvRightCenterTitle = null;
    target.toolbar = null;
    target.tvCheckall = null;
    target.llSelect = null;
    target.lvDataDevQuery = null;
    target.refreshLayout = null;
    target.tvNoData = null;
    target.rlContentLayout = null;
    target.ivSelectIcon = null;
    target.cbAllDevactivesCheck = null;
    target.tvHasValue = null;
    target.btnConfirmTochange = null;
    target.rlBottomChangeContainer = null;
    target.rlTopCountNum = null;

    // Listeners are removed after the fields are nulled. Each anonymous listener holds the final
    // target, so removing it stops these views from keeping the activity reachable.
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
    viewCbAllDevactivesCheck.setOnClickListener(null);
    viewCbAllDevactivesCheck = null;
    viewBtnConfirmTochange.setOnClickListener(null);
    viewBtnConfirmTochange = null;
  }
}
