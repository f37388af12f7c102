/*
 * Assigns the activity's view fields by looking up each id in a root view and checking its type,
 * and clears them again in unbind. The one-argument constructor uses the window's decor view as
 * that root and passes it to the two-argument constructor, which does the lookups. unbind nulls
 * the stored target first and then every field, so a second call finds no target and throws.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MonthlySalaryInvitealliesAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; null means the bindings have already been cleared.
   */
  private MonthlySalaryInvitealliesAct target;

  @UiThread
  public MonthlySalaryInvitealliesAct_ViewBinding(MonthlySalaryInvitealliesAct target) {
    // Using the decor view lets any view in the window be found, so the activity's content must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlySalaryInvitealliesAct_ViewBinding(MonthlySalaryInvitealliesAct target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the quoted field if the id is
    // absent from source or the view is not of the given class, so a layout change that drops or
    // retypes one of these ids breaks the binding.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvYqrsValue = Utils.findRequiredViewAsType(source, R.id.tv_yqrs_value, "field 'tvYqrsValue'", TextView.class);
    target.rlYqrs = Utils.findRequiredViewAsType(source, R.id.rl_yqrs, "field 'rlYqrs'", LinearLayout.class);
    target.tvDbValue = Utils.findRequiredViewAsType(source, R.id.tv_db_value, "field 'tvDbValue'", TextView.class);
    target.rlDbrs = Utils.findRequiredViewAsType(source, R.id.rl_dbrs, "field 'rlDbrs'", LinearLayout.class);
    target.lvDataInviteallies = Utils.findRequiredViewAsType(source, R.id.lv_data_inviteallies, "field 'lvDataInviteallies'", ListView.class);
    target.loginpage = Utils.findRequiredViewAsType(source, R.id.loginpage, "field 'loginpage'", LinearLayout.class);
    target.tvTotalJl = Utils.findRequiredViewAsType(source, R.id.tv_total_jl, "field 'tvTotalJl'", TextView.class);
    target.tvTimeStartEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_start_end, "field 'tvTimeStartEnd'", TextView.class);
    target.srInviteRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_invite_refreshLayout, "field 'srInviteRefreshLayout'", SmartRefreshLayout.class);
    target.tvPurchasenumTitle = Utils.findRequiredViewAsType(source, R.id.tv_purchasenum_title, "field 'tvPurchasenumTitle'", TextView.class);
    target.tvActivenumtitle = Utils.findRequiredViewAsType(source, R.id.tv_activenumtitle, "field 'tvActivenumtitle'", TextView.class);
    target.ivPurchasenumSort = Utils.findRequiredViewAsType(source, R.id.iv_purchasenum_sort, "field 'ivPurchasenumSort'", ImageView.class);
    target.llPurchasenum = Utils.findRequiredViewAsType(source, R.id.ll_purchasenum, "field 'llPurchasenum'", LinearLayout.class);
    target.ivActivenumtitle = Utils.findRequiredViewAsType(source, R.id.iv_activenumtitle, "field 'ivActivenumtitle'", ImageView.class);
    target.llActivenum = Utils.findRequiredViewAsType(source, R.id.ll_activenum, "field 'llActivenum'", LinearLayout.class);
    target.tvUsercommonName = Utils.findRequiredViewAsType(source, R.id.tv_usercommon_name, "field 'tvUsercommonName'", TextView.class);
    target.tvInviteUsernameDesc = Utils.findRequiredViewAsType(source, R.id.tv_invite_username_desc, "field 'tvInviteUsernameDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local variable so the field can be cleared before the views are
    // released.
    MonthlySalaryInvitealliesAct target = this.target;
    // Calling unbind twice is rejected instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvYqrsValue = null;
    target.rlYqrs = null;
    target.tvDbValue = null;
    target.rlDbrs = null;
    target.lvDataInviteallies = null;
    target.loginpage = null;
    target.tvTotalJl = null;
    target.tvTimeStartEnd = null;
    target.srInviteRefreshLayout = null;
    target.tvPurchasenumTitle = null;
    target.tvActivenumtitle = null;
    target.ivPurchasenumSort = null;
    target.llPurchasenum = null;
    target.ivActivenumtitle = null;
    target.llActivenum = null;
    target.tvUsercommonName = null;
    target.tvInviteUsernameDesc = null;
  }
}
