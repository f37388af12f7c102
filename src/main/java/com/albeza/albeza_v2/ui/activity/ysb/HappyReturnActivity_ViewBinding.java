/*
 * Binds the reward screen's views for Butter Knife: the constructor looks up each id under the
 * given root view, checks its type and stores it in the matching field of the activity. unbind
 * later sets every one of those fields back to null. Binding must happen after the activity's
 * layout is set, and unbind may run only once per binding object.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ysb.R;

public class HappyReturnActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks a binding that has already been cleared.
   */
  private HappyReturnActivity target;

  @UiThread
  public HappyReturnActivity_ViewBinding(HappyReturnActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HappyReturnActivity_ViewBinding(HappyReturnActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHappyMoney = Utils.findRequiredViewAsType(source, R.id.tv_happy_money, "field 'tvHappyMoney'", TextView.class);
    target.ivHappyTixian = Utils.findRequiredViewAsType(source, R.id.iv_happy_tixian, "field 'ivHappyTixian'", ImageView.class);
    target.tvRewardState = Utils.findRequiredViewAsType(source, R.id.tv_reward_state, "field 'tvRewardState'", TextView.class);
    target.ivMyVipGrade = Utils.findRequiredViewAsType(source, R.id.iv_my_vip_grade, "field 'ivMyVipGrade'", ImageView.class);
    target.rlBalance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    target.tvGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_get_money, "field 'tvGetMoney'", TextView.class);
    target.tvTargetMoney = Utils.findRequiredViewAsType(source, R.id.tv_target_money, "field 'tvTargetMoney'", TextView.class);
    target.seekbarHappy = Utils.findRequiredViewAsType(source, R.id.seekbar_happy, "field 'seekbarHappy'", SeekBar.class);
    target.tvSeekbarSize = Utils.findRequiredViewAsType(source, R.id.tv_seekbar_size, "field 'tvSeekbarSize'", TextView.class);
    target.ivSeebarTop = Utils.findRequiredViewAsType(source, R.id.iv_seebar_top, "field 'ivSeebarTop'", ImageView.class);
    target.tvMoveTime = Utils.findRequiredViewAsType(source, R.id.tv_move_time, "field 'tvMoveTime'", TextView.class);
    target.llLayoutTwo = Utils.findRequiredViewAsType(source, R.id.ll_layout_two, "field 'llLayoutTwo'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", OriginalWebView.class);
    target.rlDbjdContainer = Utils.findRequiredViewAsType(source, R.id.rl_dbjd_container, "field 'rlDbjdContainer'", RelativeLayout.class);
    target.tvDbValue = Utils.findRequiredViewAsType(source, R.id.tv_db_value, "field 'tvDbValue'", TextView.class);
    target.tvActiveRule = Utils.findRequiredViewAsType(source, R.id.tv_active_rule, "field 'tvActiveRule'", TextView.class);
    target.tvDbTitle = Utils.findRequiredViewAsType(source, R.id.tv_db_title, "field 'tvDbTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HappyReturnActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the instance counts as unbound from this point
    // on.
    this.target = null;

    // Setting these fields to null lets the views be released after the activity is destroyed.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvHappyMoney = null;
    target.ivHappyTixian = null;
    target.tvRewardState = null;
    target.ivMyVipGrade = null;
    target.rlBalance = null;
    target.tvGetMoney = null;
    target.tvTargetMoney = null;
    target.seekbarHappy = null;
    target.tvSeekbarSize = null;
    target.ivSeebarTop = null;
    target.tvMoveTime = null;
    target.llLayoutTwo = null;
    target.webview = null;
    target.rlDbjdContainer = null;
    target.tvDbValue = null;
    target.tvActiveRule = null;
    target.tvDbTitle = null;
  }
}
