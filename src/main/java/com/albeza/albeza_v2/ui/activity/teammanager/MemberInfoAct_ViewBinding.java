/*
 * Sets forty-two view fields of MemberInfoAct from a root view and wires clicks on only two of
 * them, tv_an_day and tv_an_month, to the activity's onViewClicked. Most fields are
 * HorizontalItemView rows and four are BroLineChart charts; the rest are text, image, layout and
 * toolbar views. Every lookup is required, so the layout must hold all of these ids with matching
 * classes or binding fails at once. unbind nulls all forty-two fields, then removes the two
 * listeners through views kept here, and it may run only once.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.NumberUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2.mvp.contract.ChangeLevelPresenter;
import com.albeza.albeza_v2.mvp.contract.LevelChangeView;
import com.albeza.albeza_v2.contract.LevelManagementPresenter;
import com.albeza.albeza_v2.contract.LevelManagementView;
import com.albeza.albeza_v2.contract.MemberInfoCountPresenter;
import com.albeza.albeza_v2.contract.MemberInfoCountView;
import com.albeza.albeza_v2.contract.MemberInfoPresenter;
import com.albeza.albeza_v2.contract.MemberInfoView;
import com.albeza.albeza_v2.mvp.contract.MemberLevelView;
import com.albeza.albeza_v2.contract.TeamLeaderListPresenter;
import com.albeza.albeza_v2.contract.TeamLeaderListView;
import com.albeza.albeza_v2.mvp.contract.TeamLowestLevelPresenter;
import com.albeza.albeza_v2.mvp.contract.TeamLowestLevelView;
import com.albeza.albeza_v2.mvp.contract.UpdateLevelPresenter;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CommomMagicalDialog;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2_ysb.R;
import pub.devrel.easypermissions.EasyPermissions;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds the views of MemberInfoAct by id (ButterKnife's generated form) and its click handlers.
 */
public class MemberInfoAct_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null on unbind, which makes a second unbind throw.
   */
  private MemberInfoAct target;

  /**
   * Kept so unbind can detach the day tab's listener after the activity's tvAnDay field is nulled.
   */
  private View viewtvanday;

  /**
   * Same role for the month tab.
   */
  private View viewtvanmonth;

  @UiThread
  public MemberInfoAct_ViewBinding(MemberInfoAct target) {
    // The decor view root means the activity's content view has to be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberInfoAct_ViewBinding(final MemberInfoAct target, View source) {
    this.target = target;

    // Holds only the two clickable views in turn; the other forty fields are assigned directly.
    View view;
    // Each findRequiredViewAsType throws with the quoted description if the id is absent or the
    // view is not the given class.
    target.hivUserid = Utils.findRequiredViewAsType(source, R.id.hiv_userid, "field 'hivUserid'", HorizontalItemView.class);
    target.hivRzStatus = Utils.findRequiredViewAsType(source, R.id.hiv_rz_status, "field 'hivRzStatus'", HorizontalItemView.class);
    // hiv_user_leavel here and hiv_user_leval further down are separate ids, and both must exist
    // in the layout.
    target.hivUserLeavel = Utils.findRequiredViewAsType(source, R.id.hiv_user_leavel, "field 'hivUserLeavel'", HorizontalItemView.class);
    // iv_back is checked as a TextView, so an ImageView under that id would fail binding.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvMemberStatus = Utils.findRequiredViewAsType(source, R.id.tv_member_status, "field 'tvMemberStatus'", TextView.class);
    target.hivTeamNums = Utils.findRequiredViewAsType(source, R.id.hiv_team_nums, "field 'hivTeamNums'", HorizontalItemView.class);
    target.hivTotalJyl = Utils.findRequiredViewAsType(source, R.id.hiv_total_jyl, "field 'hivTotalJyl'", HorizontalItemView.class);
    target.llSelectDayMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_day_month, "field 'llSelectDayMonth'", LinearLayout.class);
    // One of four chart fields; blc_newActivationTrend, blc_transactionTrendChartt,
    // blc_newComplianceTrendChart and blc_averageTransactionTrendChart must each be a
    // BroLineChart.
    target.blcNewActivationTrend = Utils.findRequiredViewAsType(source, R.id.blc_newActivationTrend, "field 'blcNewActivationTrend'", BroLineChart.class);
    target.blcTransactionTrendChartt = Utils.findRequiredViewAsType(source, R.id.blc_transactionTrendChartt, "field 'blcTransactionTrendChartt'", BroLineChart.class);
    target.hivRegisterTime = Utils.findRequiredViewAsType(source, R.id.hiv_register_time, "field 'hivRegisterTime'", HorizontalItemView.class);
    target.hivRzTime = Utils.findRequiredViewAsType(source, R.id.hiv_rz_time, "field 'hivRzTime'", HorizontalItemView.class);
    // Must be a CircleImageView or a subclass of it; a plain ImageView fails the check.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
    target.ivManagerTeamleaderCircle = Utils.findRequiredViewAsType(source, R.id.iv_manager_teamleader_circle, "field 'ivManagerTeamleaderCircle'", ImageView.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    target.flAvatarContainer = Utils.findRequiredViewAsType(source, R.id.fl_avatar_container, "field 'flAvatarContainer'", FrameLayout.class);
    // hiv_fr and, further down, hiv_tzbhdj are HorizontalItemView rows like the others, bound
    // without listeners.
    target.hivFr = Utils.findRequiredViewAsType(source, R.id.hiv_fr, "field 'hivFr'", HorizontalItemView.class);
    target.hivMinimumLevel = Utils.findRequiredViewAsType(source, R.id.hiv_minimum_level, "field 'hivMinimumLevel'", HorizontalItemView.class);
    target.hivProfitProtectTime = Utils.findRequiredViewAsType(source, R.id.hiv_profit_protect_time, "field 'hivProfitProtectTime'", HorizontalItemView.class);
    target.hivMerchantNums = Utils.findRequiredViewAsType(source, R.id.hiv_merchant_nums, "field 'hivMerchantNums'", HorizontalItemView.class);
    target.tvTransactionChartUnit = Utils.findRequiredViewAsType(source, R.id.tv_transaction_chart_unit, "field 'tvTransactionChartUnit'", TextView.class);
    target.hivMonthJyl = Utils.findRequiredViewAsType(source, R.id.hiv_month_jyl, "field 'hivMonthJyl'", HorizontalItemView.class);
    target.ivTeamMemberTocall = Utils.findRequiredViewAsType(source, R.id.iv_team_member_tocall, "field 'ivTeamMemberTocall'", ImageView.class);
    target.hivTzbhdj = Utils.findRequiredViewAsType(source, R.id.hiv_tzbhdj, "field 'hivTzbhdj'", HorizontalItemView.class);
    target.blcNewComplianceTrendChart = Utils.findRequiredViewAsType(source, R.id.blc_newComplianceTrendChart, "field 'blcNewComplianceTrendChart'", BroLineChart.class);
    target.blcAverageTransactionTrendChart = Utils.findRequiredViewAsType(source, R.id.blc_averageTransactionTrendChart, "field 'blcAverageTransactionTrendChart'", BroLineChart.class);
    target.tvPerhouseholeUnit = Utils.findRequiredViewAsType(source, R.id.tv_perhousehole_unit, "field 'tvPerhouseholeUnit'", TextView.class);
    target.hivLjXscgjjNums = Utils.findRequiredViewAsType(source, R.id.hiv_lj_xscgjj_nums, "field 'hivLjXscgjjNums'", HorizontalItemView.class);
    target.hivLjHbxfjjNums = Utils.findRequiredViewAsType(source, R.id.hiv_lj_hbxfjj_nums, "field 'hivLjHbxfjjNums'", HorizontalItemView.class);
    // bt_tochange_itocuserleavel and bt_tochange_userleavel are typed as TextView and get no
    // listener from this binding.
    target.btTochangeItocuserleavel = Utils.findRequiredViewAsType(source, R.id.bt_tochange_itocuserleavel, "field 'btTochangeItocuserleavel'", TextView.class);
    target.btTochangeUserleavel = Utils.findRequiredViewAsType(source, R.id.bt_tochange_userleavel, "field 'btTochangeUserleavel'", TextView.class);
    target.hivUserLeval = Utils.findRequiredViewAsType(source, R.id.hiv_user_leval, "field 'hivUserLeval'", HorizontalItemView.class);
    // toolbar must be androidx's Toolbar class, as imported above.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvYhsfTitle = Utils.findRequiredViewAsType(source, R.id.tv_yhsf_title, "field 'tvYhsfTitle'", TextView.class);
    target.tvToOpearTeamleader = Utils.findRequiredViewAsType(source, R.id.tv_to_opear_teamleader, "field 'tvToOpearTeamleader'", TextView.class);
    // rl_top_count_num and ll_member_middle_container are layout views bound only so the activity
    // can reach them.
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.llMemberMiddleContainer = Utils.findRequiredViewAsType(source, R.id.ll_member_middle_container, "field 'llMemberMiddleContainer'", LinearLayout.class);
    // tv_an_day is required too; if it is missing, the error text names only the onViewClicked
    // method.
    view = Utils.findRequiredView(source, R.id.tv_an_day, "method 'onViewClicked'");
    // Cast into tvAnDay and also stored in viewtvanday, so unbind can reach it after the field is
    // cleared.
    target.tvAnDay = Utils.castView(view, R.id.tv_an_day, "field 'tvAnDay'", TextView.class);
    viewtvanday = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been handled on the main thread, so a double tap on a tab triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both tabs call the same onViewClicked with the tapped view, so the activity must branch
        // on the view's id.
        target.onViewClicked(p0);
      }
    });
    // The month tab is wired the same way as the day tab above.
    view = Utils.findRequiredView(source, R.id.tv_an_month, "method 'onViewClicked'");
    target.tvAnMonth = Utils.castView(view, R.id.tv_an_month, "field 'tvAnMonth'", TextView.class);
    viewtvanmonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberInfoAct target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all forty-two fields in the activity, tvAnDay and tvAnMonth included, so none keeps a
    // view alive after unbind.
    target.hivUserid = null;
    target.hivRzStatus = null;
    target.hivUserLeavel = null;
    target.ivBack = null;
    target.tvMemberStatus = null;
    target.hivTeamNums = null;
    target.hivTotalJyl = null;
    target.llSelectDayMonth = null;
    // The tab fields are cleared here; their listeners are removed below through the fields of
    // this class.
    target.tvAnDay = null;
    target.tvAnMonth = null;
    target.blcNewActivationTrend = null;
    target.blcTransactionTrendChartt = null;
    target.hivRegisterTime = null;
    target.hivRzTime = null;
    target.imageView = null;
    target.ivManagerTeamleaderCircle = null;
    target.tvInviteName = null;
    target.flAvatarContainer = null;
    target.hivFr = null;
    target.hivMinimumLevel = null;
    target.hivProfitProtectTime = null;
    target.hivMerchantNums = null;
    target.tvTransactionChartUnit = null;
    target.hivMonthJyl = null;
    target.ivTeamMemberTocall = null;
    target.hivTzbhdj = null;
    target.blcNewComplianceTrendChart = null;
    target.blcAverageTransactionTrendChart = null;
    target.tvPerhouseholeUnit = null;
    target.hivLjXscgjjNums = null;
    target.hivLjHbxfjjNums = null;
    target.btTochangeItocuserleavel = null;
    target.btTochangeUserleavel = null;
    target.hivUserLeval = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.tvRightCenterTitle = null;
    target.tvYhsfTitle = null;
    target.tvToOpearTeamleader = null;
    target.rlTopCountNum = null;
    target.llMemberMiddleContainer = null;

    // Removing the listener drops the final target reference that each anonymous listener
    // captured, so the views no longer point back to the activity.
    viewtvanday.setOnClickListener(null);
    // Cleared after the listener is removed, since it is the only remaining reference this class
    // has to the day tab.
    viewtvanday = null;
    viewtvanmonth.setOnClickListener(null);
    viewtvanmonth = null;
  }
}
