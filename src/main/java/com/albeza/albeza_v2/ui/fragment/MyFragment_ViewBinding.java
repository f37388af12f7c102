/*
 * Connects a MyFragment instance to its inflated layout. The constructor looks up each view by
 * resource ID inside the given root, casts it to the type the fragment's field expects and stores
 * it in that field. For the seventeen views that take clicks, it also installs a listener that
 * forwards to the fragment's onViewClicked. The binding keeps its own references to those
 * clickable views so that unbind can later detach their listeners. unbind then clears every
 * fragment field it set; it may run only once, and a second call throws.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object holds it and calls unbind when
 * the fragment's views go away. Until then, the fragment's view fields point into the layout
 * passed to the constructor.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value is what marks the
   * bindings as already released.
   */
  private MyFragment target;

  /**
   * Each of the View fields below remembers one clickable view, separately from the fragment's
   * typed field. This lets unbind remove that view's listener after the fragment field has already
   * been set to null.
   */
  private View ivRightView;

  private View ivMyThismothProfitEyeView;

  private View tvMyThismothProfitArrowView;

  private View ivMyAccountoverviewEyeView;

  private View rlMyAccountoverviewArrowView;

  private View rlMyThismothProfitArrowView;

  private View llZhzlContainerView;

  private View llPersonalSyContainerView;

  private View llToIntegralContainerView;

  private View rlNewsContainerView;

  private View ivMySyExplainView;

  private View ivTotalIncomeExplainView;

  private View cbtnMyCashFrzhyeView;

  private View cbtnMyCashYxzhyeView;

  private View ivHeadView;

  private View rlMySyView;

  private View rlTotalIncomeView;

  /**
   * Must run on the main thread, as the annotation says, because it reads the view tree and
   * attaches listeners. Every lookup is required. If an ID is absent from source, or the view
   * found has another type, the constructor throws. The fields assigned before the failing lookup
   * stay set, and the later ones stay unset.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // The description string plays no part in the lookup; it only names the field in the exception
    // raised when the view is missing or has the wrong type.
    target.tvMyLeval = Utils.findRequiredViewAsType(source, R.id.tv_my_leval, "field 'tvMyLeval'", TextView.class);
    target.tvMyScale = Utils.findRequiredViewAsType(source, R.id.tv_my_scale, "field 'tvMyScale'", TextView.class);
    target.tvMyUserTime = Utils.findRequiredViewAsType(source, R.id.tv_my_user_time, "field 'tvMyUserTime'", TextView.class);
    target.tvUserScale = Utils.findRequiredViewAsType(source, R.id.tv_user_scale, "field 'tvUserScale'", TextView.class);
    target.llProjectContainer = Utils.findRequiredViewAsType(source, R.id.ll_project_container, "field 'llProjectContainer'", LinearLayout.class);
    // ScrollGridView comes from the common library; the lookup only requires that the view under
    // this ID can be cast to it.
    target.gvNewMenu = Utils.findRequiredViewAsType(source, R.id.gv_new_menu, "field 'gvNewMenu'", ScrollGridView.class);
    // One local is reused for every clickable view. It is looked up untyped first, so the same
    // object can be both cast into the fragment field and kept in this binding's own field.
    View view;
    // The description names both the field and the handler method, because this view feeds both,
    // so a missing-view error points at each of them.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, reporting the same ID and field name.
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Kept so unbind can call setOnClickListener(null) on this exact view.
    ivRightView = view;
    // The debouncing listener accepts a click, then ignores further clicks on any such listener
    // until the main thread has run the re-enable posted by that click. As a result, a fast double
    // tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls this same fragment method and passes the
        // clicked view, so a new clickable view must also be handled there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_thismoth_profit_eye, "field 'ivMyThismothProfitEye' and method 'onViewClicked'");
    target.ivMyThismothProfitEye = Utils.castView(view, R.id.iv_my_thismoth_profit_eye, "field 'ivMyThismothProfitEye'", ImageView.class);
    ivMyThismothProfitEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_thismoth_profit_arrow, "field 'tvMyThismothProfitArrow' and method 'onViewClicked'");
    // Although the field name starts with tv, the view is cast to ImageView, so the layout must
    // hold an ImageView under this ID or binding fails.
    target.tvMyThismothProfitArrow = Utils.castView(view, R.id.tv_my_thismoth_profit_arrow, "field 'tvMyThismothProfitArrow'", ImageView.class);
    tvMyThismothProfitArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyThismothProfitPersonalValue = Utils.findRequiredViewAsType(source, R.id.tv_my_thismoth_profit_personal_value, "field 'tvMyThismothProfitPersonalValue'", TextView.class);
    target.tvMyThismothProfitTeamValue = Utils.findRequiredViewAsType(source, R.id.tv_my_thismoth_profit_team_value, "field 'tvMyThismothProfitTeamValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_my_accountoverview_eye, "field 'ivMyAccountoverviewEye' and method 'onViewClicked'");
    target.ivMyAccountoverviewEye = Utils.castView(view, R.id.iv_my_accountoverview_eye, "field 'ivMyAccountoverviewEye'", ImageView.class);
    ivMyAccountoverviewEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This arrow image gets no listener of its own, unlike rlMyAccountoverviewArrow bound a few
    // lines below, which does.
    target.tvMyAccountoverviewArrow = Utils.findRequiredViewAsType(source, R.id.tv_my_accountoverview_arrow, "field 'tvMyAccountoverviewArrow'", ImageView.class);
    target.tvMyAccountoverviewBalanceValue = Utils.findRequiredViewAsType(source, R.id.tv_my_accountoverview_balance_value, "field 'tvMyAccountoverviewBalanceValue'", TextView.class);
    target.tvMyAccountoverviewItergralValue = Utils.findRequiredViewAsType(source, R.id.tv_my_accountoverview_itergral_value, "field 'tvMyAccountoverviewItergralValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_accountoverview_arrow, "field 'rlMyAccountoverviewArrow' and method 'onViewClicked'");
    target.rlMyAccountoverviewArrow = Utils.castView(view, R.id.rl_my_accountoverview_arrow, "field 'rlMyAccountoverviewArrow'", RelativeLayout.class);
    rlMyAccountoverviewArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_thismoth_profit_arrow, "field 'rlMyThismothProfitArrow' and method 'onViewClicked'");
    target.rlMyThismothProfitArrow = Utils.castView(view, R.id.rl_my_thismoth_profit_arrow, "field 'rlMyThismothProfitArrow'", RelativeLayout.class);
    rlMyThismothProfitArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTeamleaderActCircle = Utils.findRequiredViewAsType(source, R.id.iv_teamleader_act_circle, "field 'ivTeamleaderActCircle'", ImageView.class);
    target.rlTeamLeaderAvtorContainer = Utils.findRequiredViewAsType(source, R.id.rl_teamLeader_avtor_container, "field 'rlTeamLeaderAvtorContainer'", RelativeLayout.class);
    target.llContainerZh = Utils.findRequiredViewAsType(source, R.id.ll_container_zh, "field 'llContainerZh'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_zhzl_container, "field 'llZhzlContainer' and method 'onViewClicked'");
    target.llZhzlContainer = Utils.castView(view, R.id.ll_zhzl_container, "field 'llZhzlContainer'", LinearLayout.class);
    llZhzlContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_sy_container, "field 'llPersonalSyContainer' and method 'onViewClicked'");
    target.llPersonalSyContainer = Utils.castView(view, R.id.ll_personal_sy_container, "field 'llPersonalSyContainer'", LinearLayout.class);
    llPersonalSyContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_integral_container, "field 'llToIntegralContainer' and method 'onViewClicked'");
    target.llToIntegralContainer = Utils.castView(view, R.id.ll_to_integral_container, "field 'llToIntegralContainer'", LinearLayout.class);
    llToIntegralContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMineTofasterTimeFlag = Utils.findRequiredViewAsType(source, R.id.iv_mine_tofaster_time_flag, "field 'ivMineTofasterTimeFlag'", ImageView.class);
    target.ivNewsFlag = Utils.findRequiredViewAsType(source, R.id.iv_news_flag, "field 'ivNewsFlag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_news_container, "field 'rlNewsContainer' and method 'onViewClicked'");
    target.rlNewsContainer = Utils.castView(view, R.id.rl_news_container, "field 'rlNewsContainer'", RelativeLayout.class);
    rlNewsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with no cast, so the fragment field stays a plain View and any view type in the layout
    // satisfies it.
    target.viewMyNewsPoint = Utils.findRequiredView(source, R.id.view_my_news_point, "field 'viewMyNewsPoint'");
    view = Utils.findRequiredView(source, R.id.iv_my_sy_explain, "field 'ivMySyExplain' and method 'onViewClicked'");
    target.ivMySyExplain = Utils.castView(view, R.id.iv_my_sy_explain, "field 'ivMySyExplain'", ImageView.class);
    ivMySyExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_total_income_explain, "field 'ivTotalIncomeExplain' and method 'onViewClicked'");
    target.ivTotalIncomeExplain = Utils.castView(view, R.id.iv_total_income_explain, "field 'ivTotalIncomeExplain'", ImageView.class);
    ivTotalIncomeExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbtn_my_cash_frzhye, "field 'cbtnMyCashFrzhye' and method 'onViewClicked'");
    // CustomButton is a class from this app's view package; binding only requires that the view
    // under this ID is an instance of it.
    target.cbtnMyCashFrzhye = Utils.castView(view, R.id.cbtn_my_cash_frzhye, "field 'cbtnMyCashFrzhye'", CustomButton.class);
    cbtnMyCashFrzhyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbtn_my_cash_yxzhye, "field 'cbtnMyCashYxzhye' and method 'onViewClicked'");
    target.cbtnMyCashYxzhye = Utils.castView(view, R.id.cbtn_my_cash_yxzhye, "field 'cbtnMyCashYxzhye'", CustomButton.class);
    cbtnMyCashYxzhyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout ID here is iv_me_personal while the fragment field is ivHead. Renaming either
    // side must keep this pairing, and the error text uses the field name.
    view = Utils.findRequiredView(source, R.id.iv_me_personal, "field 'ivHead' and method 'onViewClicked'");
    // The cast requires CircleImageView, not just ImageView, so replacing the view in the layout
    // with a plain image view would make binding throw.
    target.ivHead = Utils.castView(view, R.id.iv_me_personal, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.tvNumberLeval = Utils.findRequiredViewAsType(source, R.id.tv_number_leval, "field 'tvNumberLeval'", TextView.class);
    target.tvInviteCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_invite_code_value, "field 'tvInviteCodeValue'", TextView.class);
    target.tvMySy = Utils.findRequiredViewAsType(source, R.id.tv_my_sy, "field 'tvMySy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_sy, "field 'rlMySy' and method 'onViewClicked'");
    target.rlMySy = Utils.castView(view, R.id.rl_my_sy, "field 'rlMySy'", RelativeLayout.class);
    rlMySyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_total_income, "field 'rlTotalIncome' and method 'onViewClicked'");
    target.rlTotalIncome = Utils.castView(view, R.id.rl_total_income, "field 'rlTotalIncome'", RelativeLayout.class);
    rlTotalIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAccountinfo = Utils.findRequiredViewAsType(source, R.id.ll_accountinfo, "field 'llAccountinfo'", LinearLayout.class);
    target.tvMyFrzhye = Utils.findRequiredViewAsType(source, R.id.tv_my_frzhye, "field 'tvMyFrzhye'", TextView.class);
    target.llMyFrzhye = Utils.findRequiredViewAsType(source, R.id.ll_my_frzhye, "field 'llMyFrzhye'", LinearLayout.class);
    target.tvMyYxzhye = Utils.findRequiredViewAsType(source, R.id.tv_my_yxzhye, "field 'tvMyYxzhye'", TextView.class);
    target.llMyYxzhye = Utils.findRequiredViewAsType(source, R.id.ll_my_yxzhye, "field 'llMyYxzhye'", LinearLayout.class);
    target.gvMyMenu = Utils.findRequiredViewAsType(source, R.id.gv_my_menu, "field 'gvMyMenu'", ScrollGridView.class);
    target.gvMyMenuApp = Utils.findRequiredViewAsType(source, R.id.gv_my_menu_app, "field 'gvMyMenuApp'", ScrollGridView.class);
    target.gvMyMenuSystem = Utils.findRequiredViewAsType(source, R.id.gv_my_menu_system, "field 'gvMyMenuSystem'", ScrollGridView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.tvMySyTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_sy_title, "field 'tvMySyTitle'", TextView.class);
    target.tvTotalIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_income_title, "field 'tvTotalIncomeTitle'", TextView.class);
    // ScrollView here is the platform class, so the view under this ID must be a ScrollView or a
    // subclass of it.
    target.pullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scroll_view, "field 'pullRefreshScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so this.target can be nulled before the fragment's fields
    // are cleared through the local.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the fragment from holding on to the old view hierarchy.
    // Fragment code that runs after this sees null fields, not stale views, and must check for
    // them.
    target.tvMyLeval = null;
    target.tvMyScale = null;
    target.tvMyUserTime = null;
    target.tvUserScale = null;
    target.llProjectContainer = null;
    target.gvNewMenu = null;
    target.ivRight = null;
    target.ivMyThismothProfitEye = null;
    target.tvMyThismothProfitArrow = null;
    target.tvMyThismothProfitPersonalValue = null;
    target.tvMyThismothProfitTeamValue = null;
    target.ivMyAccountoverviewEye = null;
    target.tvMyAccountoverviewArrow = null;
    target.tvMyAccountoverviewBalanceValue = null;
    target.tvMyAccountoverviewItergralValue = null;
    target.rlMyAccountoverviewArrow = null;
    target.rlMyThismothProfitArrow = null;
    target.ivTeamleaderActCircle = null;
    target.rlTeamLeaderAvtorContainer = null;
    target.llContainerZh = null;
    target.llZhzlContainer = null;
    target.llPersonalSyContainer = null;
    target.llToIntegralContainer = null;
    target.ivMineTofasterTimeFlag = null;
    target.ivNewsFlag = null;
    target.rlNewsContainer = null;
    target.viewMyNewsPoint = null;
    target.ivMySyExplain = null;
    target.ivTotalIncomeExplain = null;
    target.cbtnMyCashFrzhye = null;
    target.cbtnMyCashYxzhye = null;
    target.ivHead = null;
    target.tvAgentName = null;
    target.tvNumberLeval = null;
    target.tvInviteCodeValue = null;
    target.tvMySy = null;
    target.rlMySy = null;
    target.tvTotalIncome = null;
    target.rlTotalIncome = null;
    target.llAccountinfo = null;
    target.tvMyFrzhye = null;
    target.llMyFrzhye = null;
    target.tvMyYxzhye = null;
    target.llMyYxzhye = null;
    target.gvMyMenu = null;
    target.gvMyMenuApp = null;
    target.gvMyMenuSystem = null;
    target.tvInviteCode = null;
    target.tvMySyTitle = null;
    target.tvTotalIncomeTitle = null;
    target.pullRefreshScrollView = null;

    // Listeners are removed after the fragment fields are cleared, using the binding's own view
    // references. Each listener captures the fragment, so leaving one on a view would keep the
    // fragment reachable from that view.
    ivRightView.setOnClickListener(null);
    // Dropping the reference afterwards means this binding no longer holds the view either.
    ivRightView = null;
    ivMyThismothProfitEyeView.setOnClickListener(null);
    ivMyThismothProfitEyeView = null;
    tvMyThismothProfitArrowView.setOnClickListener(null);
    tvMyThismothProfitArrowView = null;
    ivMyAccountoverviewEyeView.setOnClickListener(null);
    ivMyAccountoverviewEyeView = null;
    rlMyAccountoverviewArrowView.setOnClickListener(null);
    rlMyAccountoverviewArrowView = null;
    rlMyThismothProfitArrowView.setOnClickListener(null);
    rlMyThismothProfitArrowView = null;
    llZhzlContainerView.setOnClickListener(null);
    llZhzlContainerView = null;
    llPersonalSyContainerView.setOnClickListener(null);
    llPersonalSyContainerView = null;
    llToIntegralContainerView.setOnClickListener(null);
    llToIntegralContainerView = null;
    rlNewsContainerView.setOnClickListener(null);
    rlNewsContainerView = null;
    ivMySyExplainView.setOnClickListener(null);
    ivMySyExplainView = null;
    ivTotalIncomeExplainView.setOnClickListener(null);
    ivTotalIncomeExplainView = null;
    cbtnMyCashFrzhyeView.setOnClickListener(null);
    cbtnMyCashFrzhyeView = null;
    cbtnMyCashYxzhyeView.setOnClickListener(null);
    cbtnMyCashYxzhyeView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    rlMySyView.setOnClickListener(null);
    rlMySyView = null;
    // The removals here must stay in step with the constructor: each view given a listener there
    // needs one setOnClickListener(null) and one null assignment here.
    rlTotalIncomeView.setOnClickListener(null);
    rlTotalIncomeView = null;
  }
}
