/*
 * Builds the home screen: a shortcut menu grid, a banner carousel, a scrolling notice bar, total
 * and today performance cards, and two server-configured content modules, and opens other screens
 * by router path when these are tapped. The layout comes from a home configuration requested
 * through appCustomConfigPresenter. showAppCustomConfigData caches it as JSON under "home_data"
 * and calls renderHomeConfig, which adds the pre-inflated module views to llContainer in
 * configured order; showAppCustomConfigFailed draws from that cache instead. Each presenter
 * request answers through one of the View callbacks implemented here, such as showPubData,
 * showBannerList or showTodayPerformanceData, and these write into fields and views created by
 * initView, so initView must have run first. Two pieces of state are shared: shopInfos, edited in
 * place by both setupShopGrid and onMarketJoinChanged, and selectedDateKey, which the scope picker
 * sets before today's performance is reloaded.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.listener.BaseItemClickListener;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter.BannerPagerAdapter2;
import com.albeza.albeza_v2.adapter.CustomConfigAdapter;
import com.albeza.albeza_v2.adapter.CustomMsgAdapter;
import com.albeza.albeza_v2.adapter.ShopAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.BannerInfo;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;
import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;
import com.albeza.albeza_v2.holder.MessTypeCarrier;
import com.albeza.albeza_v2.presenter.common.CommonPresenter;
import com.albeza.albeza_v2.presenter.contract.AppCustomConfigDescPresenter;
import com.albeza.albeza_v2.presenter.contract.AppCustomConfigDescView;
import com.albeza.albeza_v2.contract.AppCustomConfigPresenter;
import com.albeza.albeza_v2.contract.AppCustomConfigView;
import com.albeza.albeza_v2.contract.MarketShowConfigTabPresenter;
import com.albeza.albeza_v2.contract.MarketShowConfigTabView;
import com.albeza.albeza_v2.presenter.contract.PerformancePresenter;
import com.albeza.albeza_v2.presenter.contract.PerformanceView;
import com.albeza.albeza_v2.presenter.contract.PubDataPresenter;
import com.albeza.albeza_v2.presenter.contract.PubDataView;
import com.albeza.albeza_v2.presenter.data.DataPresenter;
import com.albeza.albeza_v2.presenter.data.MyFragmentView;
import com.albeza.albeza_v2.presenter.data.VipPopupPresenter;
import com.albeza.albeza_v2.presenter.data.VipPopupView;
import com.albeza.albeza_v2.i.login.LoginPresenter;
import com.albeza.albeza_v2.i.login.LoginView;
import com.albeza.albeza_v2.presenter.merchant2.BannerPresenter;
import com.albeza.albeza_v2.presenter.merchant2.BannerView;
import com.albeza.albeza_v2.i.notice.PopupNoticePresenter;
import com.albeza.albeza_v2.i.notice.PopupNoticeView;
import com.albeza.albeza_v2.i.notice.ScrollNoticePresenter;
import com.albeza.albeza_v2.i.notice.ScrollNoticeView;
import com.albeza.albeza_v2.i.notice.SubmitPresenter;
import com.albeza.albeza_v2.i.notice.SubmitView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.AppFlagUtils;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.SpaceItemDecoration;
import com.albeza.albeza_v2.ui.view.AlwaysMarqueeTextView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.CustomDisplayView;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;

import app.shop.config.log.LogUtils;
import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;
import org.byteam.superadapter.OnItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = {SubmitPresenter.class, PopupNoticePresenter.class, ScrollNoticePresenter.class, MarketShowConfigTabPresenter.class, LoginPresenter.class, VipPopupPresenter.class, BannerPresenter.class, AppCustomConfigDescPresenter.class, DataPresenter.class, CommonPresenter.class, AppCustomConfigPresenter.class, PubDataPresenter.class, PerformancePresenter.class})
@Route(path = "/home/HomeFragment")
public class HomeFragment extends BaseMvpFragment implements MarketShowConfigTabView, MyFragmentView, VipPopupView, BannerView, AppCustomConfigDescView, LoginView, AppCustomConfigView, View.OnClickListener, PopupAchievement.OnSheetItemClickListener, PubDataView, PerformanceView, ScrollNoticeView, PopupNoticeView, SubmitView {

    // Plain copy of the notice text; showScrollNotices writes the same joined string here and into
    // the marquee view below.
    @BindView(R.id.tv_notices_content)
    TextView tvNoticesContent;
    @BindView(R.id.amtv_notices_content)
    AlwaysMarqueeTextView amtvNoticesContent;
    @BindView(R.id.ll_scroll_notice_container)
    LinearLayout llScrollNoticeContainer;
    // Whole notice bar; showScrollNotices hides it when the notice list is null or empty and shows
    // it otherwise.
    @BindView(R.id.layout_home_notices_view)
    LinearLayout layoutHomeNoticesView;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    // Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the @BindView
    // fields must not be used after that.
    Unbinder unbinder;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;

    // Latest dialog built by checkRealNameAuth. It is rebuilt on every failed check, and its
    // button reads this field to dismiss itself.
    CustomShowDialog realNameDialog = null;
    // Host that renderHomeConfig fills with the module views in configured order.
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    // Total performance card, inflated without a parent in initTotalAndTodayViews and attached
    // only when the config lists MOD003.
    private View totalAchievementView;
    private TextView totalAchievementTitle;
    private LinearLayout totalBottomContainer;
    private ImageView filterButton;
    private TextView transCountText;

    private TextView teamNumText;
    private TextView merchantNumText;
    private ColorTextView zeroTotalHint;
    // Today performance card, attached only when the config lists MOD004.
    private View todayAchievementView;
    private TextView todayAchievementTitle;
    private RelativeLayout salesContainer;
    private RelativeLayout transRateContainer;
    private RelativeLayout activationContainer;
    private RelativeLayout standardContainer;
    private RelativeLayout accumulatedContainer;
    private TextView todayIncomeText;
    private TextView todayTransRateText;
    private TextView todayActiveText;
    private TextView todayStandardText;
    private TextView todayTerminalText;
    private TextView todayFilterText;
    // The tag on this icon is "1" while income is shown and "0" while it is masked; both the click
    // toggle and showTodayPerformanceData read it.
    private ImageView incomeVisibilityIcon;

    // Banner wrapper, recreated by initBannerView on every renderHomeConfig and inserted after the
    // first configured module.
    private RelativeLayout bannerContainerView;
    private CustomDisplayView bannerView;
    private LinearLayout bannerLayout;
    private BannerPagerAdapter2 bannerAdapter;

    // MOD001 module view. It starts GONE and becomes visible only once updateModuleData receives
    // non-empty content for it.
    private View excellentView;
    private TextView excellentTitle;
    private TextView excellentMore;
    private ScrollGridView verticalGrid;
    // Built by setupExcellentGrid for either the horizontal RecyclerView or the vertical grid,
    // depending on excellentStyle.
    private CustomConfigAdapter excellentAdapter;
    private RecyclerView excellentRecycler;
    // MOD002 module view, with the same visibility rule as excellentView.
    private View activitiesView;
    private TextView activitiesTitle;
    private TextView activitiesMore;
    private ScrollGridView activitiesGrid;
    private CustomMsgAdapter activitiesAdapter;

    // Created on the first showDateFilterPopup call and reused afterwards, so its three sheet
    // labels are the dateOptions values read at that first call.
    private PopupAchievement datePopup;
    // Menu entries behind gvShop. setupShopGrid rebuilds the list, and onMarketJoinChanged inserts
    // or removes the "活动进度" entry by index, so that index depends on the order set in
    // setupShopGrid.
    private List<ShopInfo> shopInfos = new ArrayList<>();

    private ShopAdapter shopAdapter;

    @BindView(R.id.gv_shop)
    ScrollGridView gvShop;

    // Content lists for the MOD002 and MOD001 modules; updateModuleData replaces them with each
    // non-empty server result.
    private List<AppCustomConfigDescRsBean.DataBean> activitiesData = new ArrayList<>();
    private List<AppCustomConfigDescRsBean.DataBean> excellentData = new ArrayList<>();
    // Last home config received or read from cache; renderHomeConfig draws from it and returns
    // early while it is null.
    private AppCustomConfigRsBean.DataBean appCustomConfig;

    // Set when the user confirms the VIP upgrade dialog; it stops the dialog from showing again
    // for this fragment instance.
    private boolean vipPopupShown = false;
    // Style codes from the home config. "0" and "1" are the only values that setupActivitiesGrid
    // and setupExcellentGrid act on, and these defaults apply until renderHomeConfig reads
    // getArrayStyle for a shown module.
    private String activitiesStyle = "1";
    private String excellentStyle = "0";
    // Auth state last read by checkRealNameAuth; "1" means verified.
    private String realAuthState = "";

    private Map<String, Object> requestParams = new HashMap<>();
    private int pageIndex = 1;
    private int pageSize = 10;
    private int loadedCount = 0;

    private boolean excellentModuleShown = false;
    private boolean activitiesModuleShown = false;
    // Extra parameters for today's performance request. They are passed to the presenter as they
    // are, and this class adds no entries.
    Map<String, Object> performanceParams = new HashMap<>();
    private String dateRangeType = "all";
    // Latest figures formatted by showTodayPerformanceData. todayIncome is kept so the visibility
    // toggle can show it again without a new request.
    private String todayIncome = "0.00";
    private String todayTransCount = "0.00";
    private String todayActiveNumber = "0";
    private String todayStandardNumber = "0";
    private String todayTerminalNumber = "0";
    LinearLayout linearLayout;
    RelativeLayout relativeLayout;
    // Key of the chosen data scope ("all", "2" or "1", taken from dateOptions). It is sent with
    // every today performance request and defaults to "all".
    private String selectedDateKey = "all";
    // Scope options, each holding a key, two labels and a selection flag; onItemClick reads
    // entries 0 to 2 by position.
    private List<OptionTypeInfo> dateOptions = new ArrayList<>();
    // Arrow drawn to the right of the filter label: the up icon while the popup is open, the down
    // icon after a choice or a dismissal.
    private Drawable triangleDrawable = null;
    // Becomes true only when an event of type 2 arrives in onMessage. Until then
    // showVipUpgradePopup does nothing, whether asked to show or to hide.
    private boolean pendingPopupFlag = false;
    // Reused while non-null, so its message text is fixed when it is created. The hide path clears
    // it, so the next show rebuilds it from current user data.
    private CustomShowDialog vipPopupDialog = null;

    @InjectPresenter
    private DataPresenter dataPresenter;
    @InjectPresenter
    private PubDataPresenter pubDataPresenter;
    @InjectPresenter
    private PerformancePresenter performancePresenter;
    @InjectPresenter
    private AppCustomConfigDescPresenter appCustomConfigDescPresenter;
    @InjectPresenter
    private BannerPresenter bannerPresenter;
    @InjectPresenter
    private MarketShowConfigTabPresenter marketShowConfigTabPresenter;

    @InjectPresenter
    private VipPopupPresenter vipPresenter;

    @InjectPresenter
    private AppCustomConfigPresenter appCustomConfigPresenter;

    @InjectPresenter
    private LoginPresenter loginPresenter;

    @InjectPresenter
    private PopupNoticePresenter popupNoticePresenter;
    @InjectPresenter
    private ScrollNoticePresenter noticePresenter;

    @InjectPresenter
    private SubmitPresenter submitPresenter;

    // Inflates the two performance cards and wires their clicks. The cards are not attached here;
    // renderHomeConfig adds them when the config lists MOD003 or MOD004. The text views found here
    // must exist before any performance callback runs, since those callbacks write into them
    // directly.
    private void initTotalAndTodayViews() {
        totalAchievementView = mInflater.inflate(R.layout.layout_home_total_achievement, null);
        totalAchievementTitle = (TextView) totalAchievementView.findViewById(R.id.tv_home_total_achieve_title);
        // setFakeBoldText makes the Paint draw the title bold without needing a bold typeface.
        totalAchievementTitle.getPaint().setFakeBoldText(true);
        transCountText = totalAchievementView.findViewById(R.id.tv_total_six_transCount);
        teamNumText = totalAchievementView.findViewById(R.id.tv_team_num);
        merchantNumText = totalAchievementView.findViewById(R.id.tv_merchant_num);
        zeroTotalHint = totalAchievementView.findViewById(R.id.ct_tokz);
        totalBottomContainer = totalAchievementView.findViewById(R.id.ll_home_total_bottom_container);
        filterButton = totalAchievementView.findViewById(R.id.iv_home_tofilter);
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDataScopeDialog();
            }
        });
        // Tapping the zero-data hint opens the team expansion page only after checkRealNameAuth
        // passes; otherwise the auth dialog appears and nothing opens.
        zeroTotalHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkRealNameAuth()) return;
                Bundle bundle = new Bundle();
                bundle.putString("title","拓展团队");
                goActivity("/home/ShowBillAct",bundle);
            }
        });
        todayAchievementView = mInflater.inflate(R.layout.layout_home_today_achievement, null);
        todayAchievementTitle = (TextView) todayAchievementView.findViewById(R.id.tv_home_today_title);
        todayAchievementTitle.getPaint().setFakeBoldText(true);
        salesContainer = todayAchievementView.findViewById(R.id.rl_home_sy_container);
        transRateContainer = todayAchievementView.findViewById(R.id.rl_home_jyl_container);
        activationContainer = todayAchievementView.findViewById(R.id.rl_home_jh_container);
        standardContainer = todayAchievementView.findViewById(R.id.rl_home_db_container);
        accumulatedContainer = todayAchievementView.findViewById(R.id.rl_home_ljj_container);
        todayIncomeText = todayAchievementView.findViewById(R.id.tv_sy_values);
        todayTransRateText = todayAchievementView.findViewById(R.id.tv_jyl_values);
        todayActiveText = todayAchievementView.findViewById(R.id.tv_home_today_jh_value);
        todayStandardText = todayAchievementView.findViewById(R.id.tv_home_today_db_value);
        todayTerminalText = todayAchievementView.findViewById(R.id.tv_home_today_ljj_value);
        todayFilterText = todayAchievementView.findViewById(R.id.tv_home_today_tofilter);
        incomeVisibilityIcon = todayAchievementView.findViewById(R.id.iv_home_today_ayes);
        // Each metric tile opens its own statistics screen; the income tile also passes selectTab
        // "0" to pick the first tab there.
        salesContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("selectTab","0");
                goActivity("/datasanalysis/ProfitStatisAct",bundle);
            }
        });
        transRateContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity("/datasanalysis/TransStatisAct");
            }
        });
        activationContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity("/datasanalysis/ActivationStatisAct");
            }
        });
        standardContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity("/datasanalysis/StandardStatisAct");

            }
        });
        accumulatedContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity("/dev/RecDevDetailsAct");

            }
        });
        // The scope picker is anchored to this label, so showDateFilterPopup flips the arrow on
        // this same view.
        todayFilterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateFilterPopup(todayFilterText);
            }
        });
        // Masks or shows today's income by flipping the tag between "0" and "1". The shown text
        // uses todayIncome from the last response, for example "¥12.50".
        incomeVisibilityIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(incomeVisibilityIcon.getTag())) {
                    incomeVisibilityIcon.setTag("0");
                    incomeVisibilityIcon.setBackgroundResource(R.mipmap.icon_home_today_ayes_nolook);
                    todayIncomeText.setText("****");
                } else {
                    incomeVisibilityIcon.setTag("1");
                    incomeVisibilityIcon.setBackgroundResource(R.mipmap.icon_home_today_eyes);
                    todayIncomeText.setText("¥" + todayIncome);
                }
            }
        });

    }

    // Shows the scope picker and turns the anchor's arrow up. The popup is built on the first call
    // only. Its sheet items use this fragment as listener, so a choice arrives in onItemClick,
    // while its own click listener only dismisses it and restores the down arrow. setBounds must
    // come before setCompoundDrawables, because that call draws each drawable at the bounds it
    // already has.
    private void showDateFilterPopup(final TextView anchor) {
        dateOptions.add(new OptionTypeInfo("all", "全部", "全部", true));
        dateOptions.add(new OptionTypeInfo("2", "直营", "我的", false));
        dateOptions.add(new OptionTypeInfo("1", "下级服务商", "下级服务商", false));

        if (datePopup == null) {
            datePopup = new PopupAchievement(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    datePopup.dismiss();
                    triangleDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    triangleDrawable.setBounds(0, 0, triangleDrawable.getMinimumWidth(), triangleDrawable.getMinimumHeight());
                    anchor.setCompoundDrawables(null, null, triangleDrawable, null);
                }
            }).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                    .setTitle("选择数据范围", true)
                    .addSheetItem(dateOptions.get(0).getValue(), this)
                    .addSheetItem(dateOptions.get(1).getValue(), this)
                    .addSheetItem(dateOptions.get(2).getValue(), this);
        }
        // The popup is shown first and the arrow is then switched to up, so the arrow matches the
        // open state.
        datePopup.show();
        triangleDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_up);
        triangleDrawable.setBounds(0, 0, triangleDrawable.getMinimumWidth(), triangleDrawable.getMinimumHeight());
        anchor.setCompoundDrawables(null, null, triangleDrawable, null);
    }

    // Explains the total card's scope in a one-button dialog: transaction volume covers the last
    // six months of personal and team data. The dialog cannot be cancelled, so only its button
    // closes it.
    private void showDataScopeDialog() {
        final CommonNormalDialog dialog = new CommonNormalDialog(mContext);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitles("说明").setMessage("交易量只统计近6个月的数据，包含个人和团队成员的全部数据。");
        dialog.setOneButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private boolean isPerformanceEmpty(String transCount, String teamNum, String merchantNum) {
        return (TextUtils.isEmpty(transCount) || AmountUtils.toDouble(transCount) == 0)
                && (TextUtils.isEmpty(teamNum) || AmountUtils.toDouble(teamNum) == 0)
                && (TextUtils.isEmpty(merchantNum) || AmountUtils.toDouble(merchantNum) == 0);
    }

    // Inflates the MOD002 container in the hidden state. The grid's selector is made transparent
    // to suppress the default press highlight.
    private void initActivitiesView() {
        activitiesView = mInflater.inflate(R.layout.layout_home_activities_view, null);
        activitiesTitle = ((TextView) activitiesView.findViewById(R.id.tv_home_active_title));
        activitiesTitle.getPaint().setFakeBoldText(true);
        activitiesMore = ((TextView) activitiesView.findViewById(R.id.tv_home_active_more));
        activitiesGrid = ((ScrollGridView) activitiesView.findViewById(R.id.sgv_activies));
        activitiesGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        activitiesView.setVisibility(View.GONE);
    }
    // Inflates the MOD001 container, which holds both a RecyclerView and a vertical grid;
    // setupExcellentGrid later decides which of the two is visible.
    private void initExcellentView() {
        excellentView = mInflater.inflate(R.layout.layout_home_excellent_view, null);
        excellentTitle = ((TextView) excellentView.findViewById(R.id.tv_home_excellent_title));
        excellentTitle.getPaint().setFakeBoldText(true);
        excellentMore = ((TextView) excellentView.findViewById(R.id.tv_home_excellent_more));
        excellentRecycler = ((RecyclerView) excellentView.findViewById(R.id.rv_excellent));
        verticalGrid = ((ScrollGridView) excellentView.findViewById(R.id.sgv_vertical_version));
        excellentView.setVisibility(View.GONE);
    }

    // Builds the MOD002 adapter for the current activitiesStyle: "0" gives one column with the
    // bottom item layout, "1" gives two columns with the top item layout. Any other style builds
    // no adapter, and updateModuleData then ignores MOD002 content because it checks
    // activitiesAdapter for null.
    private void setupActivitiesGrid() {
        if ("0".equals(activitiesStyle)) {
            activitiesGrid.setNumColumns(1);
            activitiesAdapter = new CustomMsgAdapter(mContext, null, R.layout.item_home_wactivites_buttom);
            activitiesAdapter.replaceAll(activitiesData);
            activitiesGrid.setAdapter(activitiesAdapter);
        } else if ("1".equals(activitiesStyle)) {
            activitiesGrid.setNumColumns(2);
            activitiesAdapter = new CustomMsgAdapter(mContext, null, R.layout.item_home_wactivites_top);
            activitiesAdapter.replaceAll( activitiesData);
            activitiesGrid.setAdapter(activitiesAdapter);
        }
        activitiesGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read from whatever adapter is on the grid now, which
                // updateModuleData may have replaced, so positions follow the list on screen.
                AppCustomConfigDescRsBean.DataBean dataBean = (AppCustomConfigDescRsBean.DataBean) parent.getAdapter().getItem(position);
                if (dataBean == null) return;
                String title = dataBean.getTitle();
                String jumpContent = dataBean.getJumpContent();
                String jumpType = dataBean.getJumpType();
                // Every module item opens through openJumpTarget with the fixed flag
                // "canps_query".
                openJumpTarget(jumpType,title,jumpContent,"canps_query");
            }
        });
    }
    private void  setupEmptyListeners() {
    }
    // Builds the MOD001 adapter. Style "0" shows the horizontal RecyclerView with 10-unit item
    // spacing; style "1" shows the vertical grid with limit type 1. Both click listeners are
    // wired, so taps work in whichever view is visible.
    private void setupExcellentGrid() {
        if ("0".equals(excellentStyle)) {
            excellentRecycler.setVisibility(View.VISIBLE);
            verticalGrid.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            excellentRecycler.setLayoutManager(layoutManager);
            excellentRecycler.addItemDecoration(new SpaceItemDecoration(10, getContext()));
            excellentAdapter = new CustomConfigAdapter(mContext, null, R.layout.item_home_excellent_horizontal);
            excellentRecycler.setAdapter(excellentAdapter);
            excellentAdapter.replaceAll( excellentData);
        } else if ("1".equals(excellentStyle)) {
            excellentRecycler.setVisibility(View.GONE);
            verticalGrid.setVisibility(View.VISIBLE);
            excellentAdapter = new CustomConfigAdapter(mContext, 1, null, R.layout.item_home_excellent);
            excellentAdapter.setLimitType(1);
            verticalGrid.setAdapter(excellentAdapter);
            excellentAdapter.replaceAll( excellentData);
        }

        // Horizontal path: taps arrive through the adapter's own listener, and the bean is read
        // from excellentAdapter by position.
        excellentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                AppCustomConfigDescRsBean.DataBean dataBean = excellentAdapter.getItem(position);
                if (dataBean == null) return;
                String title = dataBean.getTitle();
                String jumpContent = dataBean.getJumpContent();
                String jumpType = dataBean.getJumpType();
                openJumpTarget(jumpType,title,jumpContent,"canps_query");
            }
        });
        // Vertical path: taps arrive through AdapterView, and the bean is read from the grid's
        // adapter.
        verticalGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppCustomConfigDescRsBean.DataBean dataBean = (AppCustomConfigDescRsBean.DataBean) parent.getAdapter().getItem(position);
                if (dataBean == null) return;
                String title = dataBean.getTitle();
                String jumpContent = dataBean.getJumpContent();
                String jumpType = dataBean.getJumpType();
                openJumpTarget(jumpType,title,jumpContent,"canps_query");
            }
        });
    }

    // Rebuilds the menu in a fixed order. "领取机具" comes first unless purchases are hidden, "活动进度"
    // follows "团队管理" when public data allows market join, and the list ends with either "三方数据" or
    // "达标查询". With purchases shown and market join on, the list is 领取机具, 机具管理, 拓展团队, 团队管理, 活动进度,
    // 交易查询, 激活查询 and one query entry: eight in all.
    private void setupShopGrid() {
        // Uses the public data last saved by showPubData. When it is null, neither flag applies,
        // so no progress entry is added and the list ends with "达标查询".
        PubDataInfo.DataBean dataBean =UserData.getUserDataInSP().getPubDataBean();

        shopAdapter = new ShopAdapter(mContext, null, R.layout.item_shop_girdview);
        shopInfos.clear();


        if (!AppFlagUtils.isPurchaseHidden()) {
            shopInfos.add(new ShopInfo("领取机具", R.mipmap.icon_pos));
        }
        shopInfos.add(new ShopInfo("机具管理", R.mipmap.icon_administration));
        shopInfos.add(new ShopInfo("拓展团队", R.mipmap.icon_expand_the_team));
        shopInfos.add(new ShopInfo("团队管理", R.mipmap.icon_tuandui));
        if (dataBean != null && dataBean.isShowMarketJoin()) {
            shopInfos.add(new ShopInfo("活动进度", R.mipmap.icon_activity_progress));
        }
        shopInfos.add(new ShopInfo("交易查询", R.mipmap.icon_trade));
        shopInfos.add(new ShopInfo("激活查询", R.mipmap.icon_check));
        if (dataBean != null && dataBean.isShowThreeDate()) {
            shopInfos.add(new ShopInfo("三方数据", R.mipmap.icon_tripartite_data));

        } else {
            shopInfos.add(new ShopInfo("达标查询", R.mipmap.icon_db_query));
        }

        shopAdapter.replaceAll( shopInfos);
        gvShop.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvShop.setAdapter(shopAdapter);
        setupShopItemClick();

    }

    /**
     * 绑定菜单点击监听器
     */
    private void setupShopItemClick() {
        // Taps are forwarded to onShopItemSelected together with the grid, so the item is looked
        // up from the grid's current adapter.
        gvShop.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            protected void onItemClicked(AdapterView<?> parent, View v, int position, long id) {
                HomeFragment.this.onShopItemSelected(parent, position);
            }
        });
    }

    // Handles a choice from datePopup. Positions 1, 2 and 3 select dateOptions entries 0, 1 and 2;
    // for example, position 2 sets selectedDateKey to "2" and the label to that entry's value. Any
    // other position keeps the previous key, but the arrow is still reset and today's data is
    // still reloaded.
    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 1:
                selectedDateKey = dateOptions.get(0).getKey();
                todayFilterText.setText(dateOptions.get(0).getValue());
                break;
            case 2:
                selectedDateKey = dateOptions.get(1).getKey();
                todayFilterText.setText(dateOptions.get(1).getValue());
                break;
            case 3:
                selectedDateKey = dateOptions.get(2).getKey();
                todayFilterText.setText(dateOptions.get(2).getValue());
                break;
        }
        triangleDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
        triangleDrawable.setBounds(0, 0, triangleDrawable.getMinimumWidth(), triangleDrawable.getMinimumHeight());
        todayFilterText.setCompoundDrawables(null, null, triangleDrawable, null);
        loadTodayPerformance();
    }

    // Reads the auth state from stored user data on every call and returns true only for "1".
    // Otherwise it shows a one-button dialog whose button opens the bind-card authentication page
    // and closes the dialog, and it returns false so the caller stops.
    private boolean checkRealNameAuth() {
        boolean isRealAuth = false;
        this.realAuthState = UserData.getUserDataInSP().getBeRealAuth();
        if ("1".equals(this.realAuthState)) {
            isRealAuth = true;
        } else {
            realNameDialog = DialogFactory.buildOneButtonDialog(mContext, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity("/me/AuthBindCardAct");
                    if (realNameDialog != null && realNameDialog.isShowing()) {
                        realNameDialog.dismiss();
                    }
                }
            });
            // The guard avoids calling show on a dialog that is already visible.
            if (realNameDialog != null && !realNameDialog.isShowing()) {
                realNameDialog.show();
            }
        }
        return isRealAuth;
    }

    // Dispatches by label text, so a label changed in setupShopGrid must also be changed here.
    // Most entries require real-name auth first; "领取机具", "活动进度" and "营销活动" open without it. The
    // name must not be null, because a switch on a null String throws NullPointerException.
    private void onShopItemSelected(AdapterView<?> parent, int position) {
        ShopInfo shopInfo = (ShopInfo) parent.getAdapter().getItem(position);
        if (shopInfo == null) {
            return;
        }
        String itemName = shopInfo.getName();
        switch (itemName) {
            case "我的积分":
                if (!checkRealNameAuth()) {
                    return;
                }
                goActivity("/integral/MyIntegralAct");
                break;
            case "领取机具":
                openDevPurchase();
                break;
            case "机具管理":
                if (!checkRealNameAuth()) {
                    return;
                }
                goActivity("/home/DevManageAct");
                break;
            case "拓展团队":
                if (!checkRealNameAuth()) {
                    return;
                }
                // Reuses the mBundle field for the title extra. "拓展团队" and "分享推广" open the same
                // screen and are told apart only by this title.
                mBundle = new Bundle();
                mBundle.putString("title", "拓展团队");
                goActivity("/home/ShowBillAct", mBundle);
                break;
            case "团队管理":
                if (!checkRealNameAuth()) {
                    return;
                }
                goActivity("/teammanager/TeamManagerAct");
                break;
            case "活动进度":
                openActivesProgress();
                break;
            case "交易查询":
                if (!checkRealNameAuth()) {
                    return;
                }
                goActivity("/home/TransactionQueryAct");
                break;
            case "分享推广":
                if (!checkRealNameAuth()) {
                    return;
                }
                mBundle = new Bundle();
                mBundle.putString("title", "分享推广");
                goActivity("/home/ShowBillAct", mBundle);
                break;
            case "三方数据":
                if (!checkRealNameAuth()) {
                    return;
                }
                goActivity("/home/ThirdDateQueryAct");
                break;
            case "我的订单": {
                if (!checkRealNameAuth()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("intent_flag", "home_fragment_path");
                goActivity("/home/PurchaseOrderActs",bundle);
                break;
            }
            case "达标查询":
                if (!checkRealNameAuth()) {
                    return;
                }
                goActivity("/datasanalysis/StandardStatisAct");
                break;
            case "激活查询":
                if (!checkRealNameAuth()) {
                    return;
                }
                goActivity("/datasanalysis/ActivationStatisAct");
                break;
            case "营销活动":
                goActivity("/home/MarketingActivity");
                break;
        }
    }

    // First-load order: the menu is built from stored data, then the home config is requested,
    // then public data and today's performance. The config response drives the rest of the layout.
    private void initContent() {
        setupShopGrid();
        loadAppCustomConfig();
        refreshContent();
    }

    // Requests the frequently changing data; onHiddenChanged also calls this each time the
    // fragment becomes visible.
    private void refreshContent() {
        loadPubData();
        loadTodayPerformance();
    }

    @Override
    public void showResponse(String response) {

    }

    @Override
    public void onLoginSucceed(LoginInfo loginInfo) {

    }

    // The result arrives in showAppCustomConfigData on success and in showAppCustomConfigFailed on
    // failure.
    private void loadAppCustomConfig() {
        appCustomConfigPresenter.loadAppCustomConfig();
    }

    private void onRightClick(View view) {
        goActivity("/home/NewsCenterActivity");
    }

    private void eventOnClick() {
        // The title bar's right button opens the news center.
        titlebar.setRightOnClickListener(v -> onRightClick(v));
    }

    private void initTitleBar() {
        titlebar.setTitleBgValue(ColorUtils.getTitleBarColor(mContext));
    }

    // Creates a new banner wrapper and carousel with an empty adapter; showBannerList later
    // replaces the carousel with one that holds data. The wrapper is inflated with no parent, so
    // renderHomeConfig can insert it.
    private void initBannerView() {
        bannerContainerView = (RelativeLayout) mInflater.inflate(R.layout.item_sale_pager_container, null);
        bannerLayout = (LinearLayout) bannerContainerView.findViewById(R.id.ll_banner_container);
        bannerLayout.removeAllViews();
        bannerAdapter = new BannerPagerAdapter2(getContext());
        bannerView = new CustomDisplayView(getContext());
        bannerView.setAdapter(bannerAdapter);
        bannerLayout.addView(bannerView);
    }

    private void openDevPurchase() {
        goActivity("/home/DevPurchaseActivity");
    }

    /**
     * 弹框
     *
     * @param showFlag true 显示，false 关闭
     */
    private void showVipUpgradePopup(boolean showFlag) {
        // Nothing happens, not even a dismissal, until onMessage has set pendingPopupFlag.
        if (!pendingPopupFlag) {
            return;
        }
        if (showFlag) {
            // Shown only when the user data's pop flag is "1" and the user has not confirmed yet.
            // The message includes the VIP level text and the protection expiry time from
            // UserData.
            if (!vipPopupShown && "1".equals(UserData.getInstance().getNeedPop())) {
                String msg = "当前账户等级为" + UserData.getInstance().getFastVipLevelText() + "，将于" + UserData.getInstance().getProtectValidityTime() + "失效，在保护期内升级可以 延长保护期。保护期失效后将不能再 次参与活动！";
                if (vipPopupDialog == null) {
                    vipPopupDialog = DialogFactory.buildOneButtonDialog(mContext, "温馨提示", msg, "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (vipPopupDialog != null && vipPopupDialog.isShowing()) {
                                vipPopupDialog.dismiss();
                            }
                            // Confirming marks the dialog as shown for this instance and reports
                            // it through vipPresenter.
                            vipPopupShown = true;
                            vipPresenter.reportPopupShown();
                        }
                    });
                }
                vipPopupDialog.setCancelable(false);
                if (vipPopupDialog != null && !vipPopupDialog.isShowing()) {
                    vipPopupDialog.show();
                }
            }
        } else {
            // Dismissing also drops the dialog, so a later show builds a new one with fresh text.
            if (vipPopupDialog != null && vipPopupDialog.isShowing()) {
                vipPopupDialog.dismiss();
                vipPopupDialog = null;
            }
        }
    }

    // Joins the items' string forms with commas; for example, [3, 5, 8] gives "3,5,8".
    // deleteCharAt removes the trailing comma, which is why the empty case returns "" first:
    // deleting at index -1 would throw. The list must not be null.
    public static <T> String joinWithComma(List<T> list) {
        if (list.isEmpty()) return "";
        StringBuffer buffer = new StringBuffer();
        list.stream().forEach(x -> {
            buffer.append(x);
            buffer.append(",");
        });
        buffer.deleteCharAt(buffer.length() - 1);
        return buffer.toString();
    }

    // Routes by type: "img" opens the image page, and any other value, including null, opens the
    // rich-text web page. Both receive the same extras: the title, the jump content under
    // "canps_query", and the flag under "intent_flag".
    public void openJumpTarget(String type, String jumpTitle, String jumpUrl, String mJumpFlag) {
        if ("img".equals(type)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", jumpTitle);
            bundle.putString("canps_query", jumpUrl);
            bundle.putString("intent_flag", mJumpFlag);
            goActivity("/apppages/ShowImageAct", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("title", jumpTitle);
            bundle.putString("canps_query", jumpUrl);
            bundle.putString("intent_flag", mJumpFlag);
            goActivity("/config/path/WebViewRichTxtAct", bundle);
        }
    }

    public void loadTotalPerformance() {
        // The result arrives in showTotalPerformanceData. This method is called only from
        // onHiddenChanged when the fragment becomes visible.
        dataPresenter.requestData();
    }

    public void loadPubData() {
        pubDataPresenter.requestPubData();
    }

    public void loadTodayPerformance() {
        // Sends the current scope key; the response arrives in showTodayPerformanceData.
        performancePresenter.requestTodayPerformance( selectedDateKey, performanceParams);
    }

    /**
     * 首页刷新
     */
    private void  resetHomeData() {
        // Banners arrive in showBannerList and notices in showScrollNotices. renderHomeConfig
        // calls this right after initBannerView, so the wrapper that showBannerList writes into
        // already exists.
        bannerPresenter.loadBanners();
        noticePresenter.requestScrollNoticeList();
    }

    private void  loadPopupNotices()  {
        // Results arrive in showPopupNotices.
        popupNoticePresenter.requestPopupNoticeList();
    }

    @Override
    protected void initData() {
        // Builds the menu, requests data, then wires the title bar's click and sets its color.
        initContent();
        eventOnClick();
        initTitleBar();
        setupEmptyListeners();
    }


    @Override
    protected void initView() {
        // Inflates the module and performance views that renderHomeConfig attaches and that the
        // data callbacks fill.
        initExcellentView();
        initActivitiesView();
        initTotalAndTodayViews();
    }

    // Otto subscriber. Message type 2 arms the VIP prompt and tries to show it at once; other
    // types are ignored.
    @Subscribe
    public void onMessage(MessTypeCarrier loginEvent) {
        if (loginEvent.getMessType() == 2) {
            Logger.d("===================messType == MsgTypeDef.NOTICE_NEED_POPUP");
            pendingPopupFlag = true;
            showVipUpgradePopup(true);
        }
    }

    // Non-null public data is saved into stored user data, where later setupShopGrid calls read
    // it, and the menu is then adjusted. Exceptions thrown while adjusting the menu are caught and
    // dropped after the data has been saved.
    @Override
    public void showPubData(PubDataInfo.DataBean pubDataBean) {
        if (pubDataBean != null) {
            UserData userData = UserData.getUserDataInSP();
            userData.setPubDataBean(pubDataBean);
            userData.saveUserInfo();
            try {
                onMarketJoinChanged(pubDataBean);
            } catch (Exception e) {
            }
        }
    }

    // Adds or removes "活动进度" to match the flag, at the index that setupShopGrid uses: 4 when
    // "领取机具" is present, 3 when purchases are hidden. For example, with purchases shown the list
    // starts 领取机具, 机具管理, 拓展团队, 团队管理, so the entry goes in at 4, right after 团队管理.
    // hasMarketProgressShop keeps the entry from being added twice or removed when absent.
    public void onMarketJoinChanged( PubDataInfo.DataBean pubDataBean) {
        if (pubDataBean == null) {
            return;
        }
        if (pubDataBean != null) {
            if (pubDataBean.isShowMarketJoin()) {
                boolean showMarketJoin = hasMarketProgressShop();
                if (!showMarketJoin) {
                if (!AppFlagUtils.isPurchaseHidden()) {
                        shopInfos.add(4, new ShopInfo("活动进度", R.mipmap.icon_activity_progress));
                    } else {
                        shopInfos.add(3, new ShopInfo("活动进度", R.mipmap.icon_activity_progress));
                }
                }
            } else {
                boolean showMarketJoin = hasMarketProgressShop();
                if (showMarketJoin) {
                if (!AppFlagUtils.isPurchaseHidden()) {
                        shopInfos.remove(4);
                    } else {
                        shopInfos.remove(3);
                }
                }
            }
        }
        // Refreshes the grid from the edited list.
        shopAdapter.replaceAll( shopInfos);
        shopAdapter.notifyDataSetHasChanged();


    }

    // Returns true if any entry is labelled "我的积分"; the loop scans the whole list without stopping
    // early.
    public boolean hasIntegralShop() {
        boolean exists = false;
        for (ShopInfo shopInfo : shopInfos) {
            if ("我的积分".equals(shopInfo.getName())) {
                exists = true;
            }
        }
        return exists;
    }

    // Returns true if any entry is labelled "活动进度"; onMarketJoinChanged relies on it to decide
    // whether to insert or remove.
    public boolean hasMarketProgressShop() {
        boolean exists = false;
        for (ShopInfo shopInfo : shopInfos) {
            if ("活动进度".equals(shopInfo.getName())) {
                exists = true;
            }
        }
        return exists;
    }

    @Override
    public void showAppCustomConfigFailed(String msg) {
        // On failure the layout is drawn from the last cached config, if there is one.
        loadCachedHomeData();
    }

    // Reads the JSON stored under "home_data" by showAppCustomConfigData. Nothing is drawn when it
    // is empty, and parse errors are caught and dropped.
    private void loadCachedHomeData() {
        try {
            String home_data = SpUtils.getString("home_data", "");
            if (TextUtils.isEmpty(home_data)) {
                return;
            }
            LogUtils.log("=====home_data:" + home_data);
            Gson gson = new Gson();
            AppCustomConfigRsBean.DataBean user = gson.fromJson(home_data, AppCustomConfigRsBean.DataBean.class);
            if (user != null ) {
                appCustomConfig = user;
                renderHomeConfig();
                return;
            }
        } catch (Exception e) {
       }
    }


    // Draws the layout from appCustomConfig. The banner wrapper is added just before the module at
    // index 1, so it follows the first module. MOD003 and MOD004 cards are added whatever their
    // status, while MOD001 and MOD002 need status "1". For example, modules [MOD003, MOD001 with
    // status "1", MOD004] give: total card, banner, MOD001 view, today card.
    private void renderHomeConfig() {
        if (appCustomConfig==null){
            return;
        }
        try {
            initBannerView();
            resetHomeData();
            List<AppCustomConfigRsBean.DataBean.HomeBean> homes = appCustomConfig.getHome();
            // With no modules, only the banner is shown.
            if (homes == null || homes.isEmpty()) {
                llContainer.addView(bannerContainerView);
                return;
            }

            for (int i = 0; i < homes.size(); i++) {
                AppCustomConfigRsBean.DataBean.HomeBean homeModule = homes.get(i);
                // A null module is skipped before the index check, so if index 1 is null, the
                // banner is added by the final parent check instead.
                if (homeModule == null) {
                    continue;
                }
                if (i==1){
                    llContainer.addView(bannerContainerView);
                }
               // getModuleNo must not be null here; a null throws, the outer catch takes it, and
               // rendering stops there.
               if (homeModule.getModuleNo().equals("MOD003")) {
                    llContainer.addView(totalAchievementView);
                } else if (homeModule.getModuleNo().equals("MOD004")) {
                    llContainer.addView(todayAchievementView);
                }
                if ("1".equals(homeModule.getStatus())) {
                    final String moduleNo = homeModule.getModuleNo();
                    // For MOD001: record the style, attach the view (still GONE until content
                    // arrives), set its title, make "more" open the full list for this module, and
                    // hide "more" in horizontal style. Then build the adapter and request content.
                    if (homeModule.getModuleNo().equals("MOD001")) {
                        excellentModuleShown = true;
                        excellentStyle = homeModule.getArrayStyle();
                        final String title = homeModule.getTitle();
                        llContainer.addView(excellentView);
                        excellentTitle.setText(title);
                        excellentMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("moduleNo",moduleNo);
                                bundle.putString("title",title);
                                goActivity("/home/MoreActiviesAct",bundle);
                            }
                        });
                        if ("0".equals(excellentStyle)) {
                            excellentMore.setVisibility(View.GONE);
                        }
                        // The adapter must exist before content is requested, because
                        // updateModuleData writes into excellentAdapter when the content arrives.
                        setupExcellentGrid();
                        appCustomConfigDescPresenter.requestAppCustomConfigDesc( "MOD001");
                    } else if (homeModule.getModuleNo().equals("MOD002")) {
                        activitiesModuleShown = true;
                        activitiesStyle = homeModule.getArrayStyle();
                        final String title = homeModule.getTitle();
                        llContainer.addView(activitiesView);
                        activitiesTitle.setText(title);
                        activitiesMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("moduleNo",moduleNo);
                                bundle.putString("title",title);
                                goActivity("/home/MoreActiviesAct",bundle);
                            }
                        });
                        setupActivitiesGrid();
                        appCustomConfigDescPresenter.requestAppCustomConfigDesc( "MOD002");
                    }
                }
            }
            // Places the banner when index 1 was never reached, for example when there is only one
            // module.
            if (bannerContainerView.getParent() == null) {
                llContainer.addView(bannerContainerView);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showAppCustomConfigDesc(String tag, final List<AppCustomConfigDescRsBean.DataBean> mDataBeans, int count, final String moduleNo) {
        // Null or empty content hides the matching module. The moduleNo argument, not tag, decides
        // which module this is.
        if (mDataBeans == null || mDataBeans.isEmpty()) {
            if ("MOD001".equals(moduleNo)) {
                if (excellentView != null && excellentView.getVisibility() == View.VISIBLE) {
                    excellentView.setVisibility(View.GONE);
                }
            } else if ("MOD002".equals(moduleNo)) {
                if (activitiesView != null && activitiesView.getVisibility() == View.VISIBLE) {
                    activitiesView.setVisibility(View.GONE);
                }
            }
        } else {
            LogUtils.log("==HomeFragment", "=====moduleNoTag:" + moduleNo);
            LogUtils.log("==HomeFragment", "=====mDataBeans:" + new Gson().toJson(mDataBeans));
            updateModuleData(moduleNo, mDataBeans);
        }
    }

    // Makes a module visible only if renderHomeConfig marked it as shown, then swaps in the new
    // data. For MOD001 the adapter is also set on excellentRecycler again. MOD002 is skipped when
    // setupActivitiesGrid built no adapter.
    private void updateModuleData(String moduleNo, List<AppCustomConfigDescRsBean.DataBean> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        if ("MOD001".equals(moduleNo)) {
            if (excellentModuleShown && excellentView != null && excellentView.getVisibility() == View.GONE) {
                excellentView.setVisibility(View.VISIBLE);
            }
            Logger.d("=========setHomeExcellentAndActivesAdapterData::;"+"EXCELLENT");
            excellentData = dataList;
            excellentAdapter.replaceAll( excellentData);
            excellentRecycler.setAdapter(excellentAdapter);
        } else if ("MOD002".equals(moduleNo) && activitiesAdapter != null) {
            if (activitiesModuleShown && activitiesView != null && activitiesView.getVisibility() == View.GONE) {
                activitiesView.setVisibility(View.VISIBLE);
            }
            Logger.d("=========setHomeExcellentAndActivesAdapterData::;"+"ACTIVES");
            activitiesData = dataList;
            activitiesAdapter.replaceAll( activitiesData);
            activitiesGrid.setAdapter(activitiesAdapter);
        }
    }

    @Override
    public void showAppCustomConfigData(AppCustomConfigRsBean.DataBean mDataBeans, int count) {
        Logger.d("====showAppCustomConfigData:" + new Gson().toJson(mDataBeans));
        // A null config is ignored, so the layout already drawn stays in place.
        if (mDataBeans == null) {
            return;
        }
        try {
            // Stores the config, caches it as JSON under "home_data" for loadCachedHomeData, and
            // renders it. Errors during caching or rendering are caught and dropped.
            appCustomConfig = mDataBeans;
            SpUtils.putString("home_data", new Gson().toJson(mDataBeans));
            renderHomeConfig();
        } catch (Exception e) {
        }
    }

    public void openActivesProgress() {
        // Opens the progress screen with an empty bundle, unlike showMarketShowConfigTab, which
        // passes tab data.
        goActivity("/home/ActivesProgressAct",new Bundle());
    }

    @Override
    public void showMarketShowConfigTab(List<SelectMarketShowConfigTabRsBean.DataBean> mDatas, int count) {
        Bundle bundle = new Bundle();
        // The cast requires the list's runtime class to implement Serializable, as ArrayList does.
        bundle.putSerializable("ShowConfigTab", (Serializable) mDatas);
        goActivity("/home/ActivesProgressAct", bundle);
    }

    @Override
    public void showHint(String hint) {
    }

    @Override
    public void showFailure(String data, String hint, int count) {
    }

    @Override
    public void showMessage(String hint) {
    }

    @Override
    public void showScrollNotices(String tag, List<ScrollNoticeListRsBean.DataBean> mScrollNoticeDatas, int total) {
        // A null or empty list hides the whole notice bar.
        if (mScrollNoticeDatas == null || mScrollNoticeDatas.isEmpty()) {
            layoutHomeNoticesView.setVisibility(View.GONE);
            return;
        }
        Logger.d("=============滚动公告 ScrollNoticeListDataSuccess::" + new Gson().toJson(mScrollNoticeDatas));
        layoutHomeNoticesView.setVisibility(View.VISIBLE);
        // All titles are joined into one line, separated by a run of spaces; titles "A" and "B"
        // give "A", the spaces, then "B". The same text goes into both notice views.
        String content = "";
        for (int i = 0; i < mScrollNoticeDatas.size(); i++) {
            if (i == 0 ){
                content += mScrollNoticeDatas.get(i).getTitle();
            } else {
                content += "       " + mScrollNoticeDatas.get(i).getTitle();
            }
        }
        tvNoticesContent.setText(content);
        amtvNoticesContent.setText(content);
        // Tapping anywhere on the bar opens the system announcement list, not a single notice.
        llScrollNoticeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity("/me/NewsSystemAnnDataAct");
            }
        });
    }

    @Override
    public void showPopupNotices(String tag, List<PopupNoticeListRsBean.DataBean> mPopupNoticeListDatas, int total) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showPopupError(String tag, String msg) {


    }

    @Override
    public void showTotalPerformanceData(String flag, TotalPerformanceRsBean.DataBean mDataBean, int count) {
        Logger.d("========showTotalPerformanceData::"+new Gson().toJson(mDataBean));
        if (mDataBean == null){
            return;
        }
        // The transaction count is parsed and formatted through AmountUtils before the emptiness
        // check, so a formatted zero counts as empty. When all three figures are zero or missing,
        // the hint replaces the bottom figures. Missing values display as "0.00" or "0".
        String msgCount = AmountUtils.format(AmountUtils.parseTotalAmount(mDataBean.getTransCount()));
        if (isPerformanceEmpty(msgCount, mDataBean.getTeamNumber(), mDataBean.getMerchantNumber())) {
            zeroTotalHint.setVisibility(View.VISIBLE);
            totalBottomContainer.setVisibility(View.GONE);
        } else {
            zeroTotalHint.setVisibility(View.GONE);
            totalBottomContainer.setVisibility(View.VISIBLE);
        }
        transCountText.setText(TextUtils.isEmpty(msgCount) ? "0.00" : msgCount);
        teamNumText.setText(!TextUtils.isEmpty(mDataBean.getTeamNumber()) ? mDataBean.getTeamNumber() : "0");
        merchantNumText.setText(!TextUtils.isEmpty(mDataBean.getMerchantNumber()) ? mDataBean.getMerchantNumber() : "0");
    }

    @Override
    public void showTodayPerformanceData(String flag, TodayPerformanceRsBean.DataBean mDataBean, int count) {
        Logger.d("========showTodayPerformanceData::"+new Gson().toJson(mDataBean));
        if (mDataBean == null){
            return;
        }
        Logger.d("========showTodayPerformanceData");
        // Formats income and transaction amount through AmountUtils and stores all five figures.
        // Income follows the mask tag, so a masked card stays "****" after a refresh. Counts are
        // displayed as received.
        todayIncome = AmountUtils.format(AmountUtils.parseAmount(mDataBean.getIncome()));
        todayTransCount = AmountUtils.format(AmountUtils.parseAmount(mDataBean.getTransCount()));
        todayActiveNumber = mDataBean.getActiveNumber();
        todayStandardNumber = mDataBean.getStandatdNumber();
        todayTerminalNumber = mDataBean.getTerminalNumber();

        if ("1".equals(incomeVisibilityIcon.getTag())) {
            todayIncomeText.setText("¥" + todayIncome);
        } else {
            todayIncomeText.setText("****");
        }
        todayTransRateText.setText("¥" + todayTransCount);
        todayActiveText.setText(todayActiveNumber);
        todayStandardText.setText(todayStandardNumber);
        todayTerminalText.setText(todayTerminalNumber);
    }

        // A null or empty list hides the wrapper. Otherwise each non-null ad becomes a banner
        // item: its image goes to the attachment and its jump URL to the link. The carousel is
        // then replaced by a new view and adapter before the data is set. bannerContainerView must
        // already exist, which renderHomeConfig ensures by calling initBannerView before it
        // requests banners.
        @Override
    public void showBannerList(List<ListAdverInfoRsBean.DataBean> keyValues) {
        LogUtils.log("============showBannerInfoList:" + new Gson().toJson(keyValues));
        if (keyValues == null || keyValues.isEmpty()) {
            bannerContainerView.setVisibility(View.GONE);
            return;
        }
        bannerContainerView.setVisibility(View.VISIBLE);
        BannerInfo.DataBean bannerInfo = null;
        List<BannerInfo.DataBean> mBanners = new ArrayList<BannerInfo.DataBean>();
        for (ListAdverInfoRsBean.DataBean kvItem : keyValues) {
            if (kvItem == null) {
                continue;
            }
            bannerInfo = new BannerInfo.DataBean();
            bannerInfo.setBanner_attachment("" + kvItem.getAdverShowImg());
            bannerInfo.setBanner_link("" + kvItem.getJumpUrl());
            mBanners.add(bannerInfo);
        }
        bannerLayout.removeAllViews();
        bannerAdapter = new BannerPagerAdapter2(getContext());
        bannerView = new CustomDisplayView(getContext());
        bannerView.setAdapter(bannerAdapter);
        bannerLayout.addView(bannerView);
        bannerView.setDatas(mBanners);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homefragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated views to the view returned by the base class, and keeps the Unbinder
        // for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // The VIP dialog is dismissed before the fragment is destroyed.
        if (vipPopupDialog != null) {
            vipPopupDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding happens after super; the bound fields are invalid afterwards.
        this.unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, total performance, login state, pub data and today's performance
        // are all refreshed, then the prompt is retried.
        if (!hidden) { // 现在可见
            Logger.d("=HomeFragment==if==onHiddenChanged:" + hidden);
            loadTotalPerformance();
            refreshLoginInfo();
            refreshContent();
            // This retry only acts once onMessage has set pendingPopupFlag.
            showVipUpgradePopup(true);
        } else {
            Logger.d("=HomeFragment==else==onHiddenChanged:" + hidden);
            // 现在不可见，只处理关闭弹窗的情况
            showVipUpgradePopup(false);
        }
    }

    private void refreshLoginInfo() {
        // Requests user info through loginPresenter; the result comes back through the LoginView
        // callbacks.
        loginPresenter.loadUserInfo();
    }

    @OnClick({R.id.tv_home_today_tofilter, R.id.iv_home_tofilter})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.iv_home_tofilter) {
            if (id == R.id.tv_home_today_tofilter) {
                showDateFilterPopup(todayFilterText);
            }
        } else {
            showDataScopeDialog();
        }
    }

    @Override
    public void onClick(View view) {
    }
}
