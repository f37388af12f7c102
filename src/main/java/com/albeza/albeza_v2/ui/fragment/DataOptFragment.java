/*
 * Drives a data dashboard screen with five areas: masked or visible earnings totals, a
 * device-status pie chart, a performance summary, and either five trend line charts or a paged
 * ranking list. Requests go out through five injected presenters, and results come back through
 * the show callbacks, which fill the bound views. loadAllData reloads every area on resume, when
 * the fragment is shown again, and on pull-to-refresh. Filter popups return their choice through
 * onPopupOnClick, tagged by a page type string, and only the matching area is reloaded. The paging
 * fields pageNo, nextPage and loading, together with isTrendMode, decide what a pull-up does;
 * hardware options must arrive before the trend filter can open.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.AppContextUtil;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.adapter.DataRankingAdapter;
import com.albeza.albeza_v2.api2.data.DataHomePresenter;
import com.albeza.albeza_v2.api2.data.DataHomeView;
import com.albeza.albeza_v2.api2.data.DataRankingPresenter;
import com.albeza.albeza_v2.api2.data.DataRankingView;
import com.albeza.albeza_v2.api2.data.DataTrendPresenter;
import com.albeza.albeza_v2.api2.data.DataTrendView;
import com.albeza.albeza_v2.api2.data.MountAchievementPresenter;
import com.albeza.albeza_v2.api2.data.MountAchievementView;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypeView;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.DataCountTrendInfo;
import com.albeza.albeza_v2.bean.DataHomeInfo;
import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.albeza_v2.bean.MountAchievementInfo;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2.ui.view.PopupRankingSearch;
import com.albeza.albeza_v2.ui.view.PopupTrendSearch;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

@PresenterBinding(presenter = {DataHomePresenter.class, MountAchievementPresenter.class, DataRankingPresenter.class, DataTrendPresenter.class, HardwareTypePresenter.class})
@Route(path = "/home/DataOptFragment")
public class DataOptFragment extends BaseMvpFragment implements DataHomeView, MountAchievementView, DataRankingView, DataTrendView, HardwareTypeView, PopupAchievement.OnSheetItemClickListener, PopupTrendSearch.OnOnClickListener, PopupRankingSearch.OnOnClickListener  {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tv_volume_total)
    TextView tvVolumeTotal;
    @BindView(R.id.iv_volume_total)
    ImageView ivVolumeTotal;
    @BindView(R.id.tv_thisday)
    TextView tvThisday;
    @BindView(R.id.tv_thismonth)
    TextView tvThismonth;
    @BindView(R.id.tv_dev_count_number)
    TextView tvDevCountNumber;
    @BindView(R.id.tv_dev_djh_number)
    TextView tvDevDjhNumber;
    @BindView(R.id.tv_dev_khz_number)
    TextView tvDevKhzNumber;
    @BindView(R.id.tv_dev_khjs_number)
    TextView tvDevKhjsNumber;
    @BindView(R.id.tv_achievement_state)
    TextView tvAchievementState;
    @BindView(R.id.ll_transaction_amount)
    LinearLayout llTransactionAmount;
    @BindView(R.id.tv_transaction_amount)
    TextView tvTransactionAmount;
    @BindView(R.id.ll_transaction_number)
    LinearLayout llTransactionNumber;
    @BindView(R.id.tv_transaction_number)
    TextView tvTransactionNumber;
    @BindView(R.id.ll_addmer_member)
    LinearLayout llAddmerMember;
    @BindView(R.id.tv_addmer_member)
    TextView tvAddmerMember;
    @BindView(R.id.ll_activation_number)
    LinearLayout llActivationNumber;
    @BindView(R.id.tv_activation_number)
    TextView tvActivationNumber;
    @BindView(R.id.ll_reach_number)
    LinearLayout llReachNumber;
    @BindView(R.id.tv_reach_number)
    TextView tvReachNumber;
    @BindView(R.id.ll_receive_number)
    LinearLayout llReceiveNumber;
    @BindView(R.id.tv_receive_number)
    TextView tvReceiveNumber;
    @BindView(R.id.refreshLayout_data)
    SmartRefreshLayout refreshLayoutData;
    @BindView(R.id.tv_data_type)
    TextView tvDataType;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.blc_business)
    BroLineChart blcBusiness;
    @BindView(R.id.tv_new_activation)
    TextView tvNewActivation;
    @BindView(R.id.blc_new_activation)
    BroLineChart blcNewActivation;
    @BindView(R.id.tv_new_standard)
    TextView tvNewStandard;
    @BindView(R.id.blc_new_standard)
    BroLineChart blcNewStandard;
    @BindView(R.id.tv_new_receive_dev)
    TextView tvNewReceiveDev;
    @BindView(R.id.blc_new_receive_dev)
    BroLineChart blcNewReceiveDev;
    @BindView(R.id.tv_per_household)
    TextView tvPerHousehold;
    @BindView(R.id.blc_per_household)
    BroLineChart blcPerHousehold;
    @BindView(R.id.ll_select_day_month)
    LinearLayout llSelectDayMonth;
    @BindView(R.id.tv_an_day)
    TextView tvAnDay;
    @BindView(R.id.tv_an_month)
    TextView tvAnMonth;
    @BindView(R.id.ll_search_select)
    LinearLayout llSearchSelect;
    @BindView(R.id.ll_thisday)
    LinearLayout ll_thisday;
    @BindView(R.id.ll_thismonth)
    LinearLayout ll_thismonth;
    // Holds three slices in a fixed order: not active, awaiting assessment, assessed. pieValues
    // uses the same order.
    @BindView(R.id.pie_chart)
    PieChartView pieChartView;
    // This container and the ranking container below are switched by tv_data_type so that only one
    // of them shows at a time.
    @BindView(R.id.ll_mines_include_trend)
    LinearLayout llMinesIncludeTrend;
    @BindView(R.id.ll_mines_include_rankinglist)
    LinearLayout llMinesIncludeRankingList;
    // The ranking list. statusView wraps it to swap in an empty layout when page 1 comes back with
    // no rows.
    @BindView(R.id.lv_data_analysisc_result)
    ScrollListView lvDataAnalysiscResult;
    @BindView(R.id.tv_minedev_title)
    TextView tvMinedevTitle;
    @BindView(R.id.tv_thismonth_yj_title)
    TextView tvThismonthYjTitle;
    // Its text changes between a "no more data" message and "see more", depending on whether the
    // last ranking page had rows.
    @BindView(R.id.tv_data_more)
    TextView tvDataMore;

    @InjectPresenter
    MountAchievementPresenter mountAchievementPresenter;
    @InjectPresenter
    DataHomePresenter dataHomePresenter;
    @InjectPresenter
    DataRankingPresenter dataRankingPresenter;//数据排行
    // Created in initData. It is attached to the list only when a first page arrives, and is
    // cleared whenever the ranking filter changes.
    private DataRankingAdapter rankingAdapter;
    @InjectPresenter
    DataTrendPresenter dataTrendPresenter;
    @InjectPresenter
    HardwareTypePresenter hardwareTypePresenter;//硬件机型typePresenter
    // Taken from getContext in initView and used afterwards for dialogs, popups and drawable
    // lookups.
    private Context context;
    private StatusLayoutManager statusView;//列表空布局
    Unbinder unbinder;
    // Also decides whether pull-up loads the next ranking page and which filter popup
    // ll_search_select opens.
    private boolean isTrendMode = true; // true表示切换为趋势图模式，false表示切换为数据排行模式
    private Drawable dataTypeArrow = null;

    // Read again from stored user data on every checkRealAuth call, so a stale value here has no
    // effect.
    private String realAuth = "";//用户实名认证状态，"1"表示已认证

    // Nothing in this class puts entries into it; reqDataHome passes it to the presenter as it is.
    private Map<String, Object> homeParams = new HashMap<String, Object>(); // 总体数据查询参数

    //数据总览
    private boolean volumeShown = false; // 总体收益是否显示
    // Already formatted when stored. todayProfit and monthProfit below are only normalized, and
    // get formatted when they are shown.
    private String totalProfitText = "0.00"; // 总体收益文本
    private String todayProfit = "0.00"; // 今日收益文本
    private String monthProfit = "0.00"; // 本月收益文本
    // Slice values for the pie chart. The placeholder state is 10, 0, 0, which draws one full grey
    // ring.
    private int [] pieValues = new int[3];//未激活，待考核，已考核

    // 业绩概况
    private Map<String, Object> mountParams = new HashMap<>(); // 业绩概况接口参数
    // Sent as teamType with the performance summary request. It is set both by the achievement
    // sheet and by the this-month popup.
    private String mountTeamType = "ALL"; // 团队类型，默认是"ALL"
    private String achievementState = "全部"; // 业绩概况展示的状态
    private String emptyText = "";
    // The sheet's item labels and onItemClick both read entries 0 to 2. Their keys match the
    // teamType values ALL, PERSON and TEAM.
    private List<OptionTypeInfo> achievementOptions = new ArrayList<>(); // 业绩概况范围选项
    // Built on the first open and reused after that, so its items are fixed from the first build.
    private PopupAchievement achievementPopup; // 业绩概况的选择弹窗
    private Drawable achievementArrow = null; // 箭头对象

    // 数据排行榜
    private Map<String, Object> rankingRequestParams = new HashMap<>(); // 排行榜接口参数
    // 1-based. Reset to 1 by loadAllData and whenever a new ranking filter is applied.
    private int pageNo = 1; // 页
    private int pageSize = 10; // 每页显示10条
    // Set to -1 after a page with rows. After an empty page it holds that page's number so the
    // next pull-up asks for the same page again.
    private int nextPage = 1; // -1表示下次加载下一页，否则重新加载该页
    // Derived from the popup's teamPostion: position 0 gives false and any other position gives
    // true.
    private boolean directly = true; // 是否是直属数据
    private String sort = "TRANS_AMOUNT_DESC";  // 排序
    private String timeRange = "ALL"; // 数据统计周期
    private PopupRankingSearch rankingPopup = null;

    // The ranking popup's result is mapped in an unusual way: its devTypePostion key indexes
    // sortOptions, scopePostion indexes timeRangeOptions, and teamPostion picks the scope.
    List<AutoSelectItem> sortOptions = new ArrayList<>(); // 排序筛选器选项
    List<AutoSelectItem> timeRangeOptions = new ArrayList<>(); // 统计周期筛选器选项
    List<AutoSelectItem> scopeOptions = new ArrayList<>(); // 排行范围筛选器选项
    // Passed into each new ranking popup so it reopens at the last choice. It is replaced by the
    // map the popup returns.
    private Map<String, Object> rankingPopupParams = new HashMap<String, Object>(); // 筛选弹出窗的选中结果参数

    //数据趋势
    private Map<String, Object> trendParams = new HashMap<String, Object>(); // 趋势查询参数
    // The empty string matches the value of the "全部" entry at index 0 of devTypeOptions.
    // reqMountAchievement also sends this value.
    private String trendHardwareNo = ""; // 机型，默认是空字符

    private String trendTeamType = "ALL"; // 团队类型 ALL:全体PERSON:直营TEAM:团队
    private String trendTeamName = "全部"; // 团队名称
    // Either "DAY" or "MONTH". It is set by the two segment buttons and sent as dateType.
    private String trendDateType = "DAY"; // 控制界面上，切换按天/按月
    private PopupTrendSearch trendPopup = null;
    // Empty until showHardwareTypes runs. After that, index 0 is a "全部" entry with an empty value,
    // and index k is the (k-1)th hardware type from the response.
    List<AutoSelectItem> devTypeOptions = new ArrayList<>(); // 机型选项
    // Shared by the trend popup and the this-month popup. The value of each entry is the teamType
    // that gets sent.
    List<AutoSelectItem> teamOptions = new ArrayList<>(); // 团队类型选项
    private Map<String, Object> trendPopupParams = new HashMap<String, Object>(); // 筛选弹出窗的选中结果参数
    // This array and the four below are rebuilt on each trend response. Each one is paired with a
    // label list of the same length.
    private String[] transAmounts; // 交易额
    private String[] activeTerminals; // 新增激活
    private String[] unstandardTerminals;
    private String[] newTerminals; // 新收到机
    private String[] averageTransAmounts; // 单户交易额

    private List<String> transAmountLabels = new ArrayList<>();
    private List<String> activeTerminalLabels = new ArrayList<>();
    private List<String> unstandardLabels= new ArrayList<>();
    private List<String> newTerminalLabels = new ArrayList<>();
    private List<String> averageTransLabels = new ArrayList<>();

    //本月业绩
    private PopupTrendSearch thisMonthPopup = null;
    // Its default teamPostion "2" selects the TEAM entry in teamOptions, which matches
    // monthTeamType's default.
    private Map<String, Object> thisMonthPopupParams = new HashMap<String, Object>(); // 筛选弹出窗的选中结果参数
    private String monthHardwareNo = ""; // 机型，默认是空字符
    private String monthTeamType = "TEAM"; // 团队类型 ALL:全体PERSON:直营TEAM:团队
    private String monthTeamName = "下级服务商"; // 团队名称

    // Set in reqDataRanking. It is cleared by showDataRanking, or by showError, which any
    // presenter's failure reaches.
    private boolean loading = false; // false表示没有网络加载,true表是加载中，避免用户快速滑动导致多次网络加载

    // Runs before initData. It prepares the list's empty layout, the title bar gradient, bold
    // section titles and the refresh listeners, and loads no data.
    @Override
    protected void initView() {
        //初始化列表空布局
        statusView = EmptyViewUtils.createEmptyService(lvDataAnalysiscResult, "查询数据不存在");

        // 标题栏渐变背景
        context = getContext();

        // The gradient value comes from ColorUtils for the current context.
        titlebar.setTitleBgValue(ColorUtils.getTitleBgValue(context));

        tvMinedevTitle.getPaint().setFakeBoldText(true);
        tvThismonthYjTitle.getPaint().setFakeBoldText(true);



        // The listeners must be attached here, before any data load, so that pull gestures are
        // handled from the start.
        initRefresh(); // 初始化刷新器
    }

    // 初始化数据（基类在 initView 之后调用）
    @Override
    protected void initData() {
       // Writing true before reading means every initData starts with earnings visible, whatever
       // was stored before. The read on the next line therefore returns true.
       SpUtils.putBoolean("data_opt_olume_total",true);
        volumeShown = SpUtils.getBooleanWithDefault("data_opt_olume_total",true);

        //初始化业绩概况范围数据
        achievementOptions.add(new OptionTypeInfo("ALL", "全部", "全部", true));
        // These three entries are the ones the sheet shows and onItemClick reads.
        achievementOptions.add(new OptionTypeInfo("PERSON","直营", "直营", false));
        achievementOptions.add(new OptionTypeInfo("TEAM","下级服务商", "下级服务商", false));

        // Requested early so devTypeOptions is filled before the user taps the trend filter. Until
        // it is filled, that tap only repeats this request.
        reqHardwareTypes(); // 请求硬件机型

        // 初始化趋势图团队类型
        teamOptions.clear();
        teamOptions.add(new AutoSelectItem("全部","ALL"));
        teamOptions.add(new AutoSelectItem("直营","PERSON"));
        teamOptions.add(new AutoSelectItem("下级服务商","TEAM"));

        // Positions are stored as strings. onPopupOnClick parses them back with Integer.valueOf.
        trendPopupParams.clear();
        trendPopupParams.put("devTypePostion","0");
        trendPopupParams.put("teamPostion","0");

        // 初始化业绩概况展示状态
        tvAchievementState.setText(achievementState);

       // 本月业绩
        thisMonthPopupParams.clear();
        // Position "2" selects the TEAM entry, which keeps the popup in step with monthTeamType's
        // default.
        thisMonthPopupParams.put("devTypePostion", "0");
        thisMonthPopupParams.put("teamPostion","2");


        //排行榜
        rankingAdapter = new DataRankingAdapter(context);

        // 排序筛选器选项
        sortOptions.clear();
        // Each option's position in this list is the index the ranking popup reports back under
        // devTypePostion.
        sortOptions.add(new AutoSelectItem("交易量由高到低", "TRANS_AMOUNT_DESC"));
        sortOptions.add(new AutoSelectItem("交易量由低到高", "TRANS_AMOUNT_ASC"));
        sortOptions.add(new AutoSelectItem("团队人数由高到低", "NEW_USER_DESC"));
        sortOptions.add(new AutoSelectItem("团队人数由低到高", "NEW_USER_ASC"));
        sortOptions.add(new AutoSelectItem("激活数由高到低", "ACTIVE_NUM_DESC"));
        sortOptions.add(new AutoSelectItem("激活数由低到高", "ACTIVE_NUM_ASC"));
        sortOptions.add(new AutoSelectItem("设备数由高到低", "TERMINAL_DESC"));
        sortOptions.add(new AutoSelectItem("设备数由低到高", "TERMINAL_ASC"));


        // 统计周期筛选器选项
        timeRangeOptions.clear();
        // Indexed by the popup's scopePostion. The value is sent as timeRange.
        timeRangeOptions.add(new AutoSelectItem("累计", "ALL"));
        timeRangeOptions.add(new AutoSelectItem("今日", "TODAY"));
        timeRangeOptions.add(new AutoSelectItem("本月", "ONE_MONTH"));
        timeRangeOptions.add(new AutoSelectItem("近三月", "THREE_MONTH"));
        timeRangeOptions.add(new AutoSelectItem("近半年", "SIX_MONTH"));
        timeRangeOptions.add(new AutoSelectItem("近一年", "ONE_YEAR"));

        // 排行范围筛选器选项
        scopeOptions.clear();
        scopeOptions.add(new AutoSelectItem("全部", "0"));
        scopeOptions.add(new AutoSelectItem("直属", "1"));

        // 初始排行榜的筛选器默认选中结果
        rankingPopupParams.clear();
        // The defaults match the field defaults: sort position 0 is TRANS_AMOUNT_DESC, time
        // position 0 is ALL, and team position 1 gives directly=true.
        rankingPopupParams.put("devTypePostion", "0");
        rankingPopupParams.put("scopePostion", "0");
        rankingPopupParams.put("teamPostion", "1");


        //初始化饼图数据,默认显示灰色占位
        pieValues[0] = 10;
        // With zeros in the other two slices, the first slice fills the whole chart as a neutral
        // placeholder until real counts arrive.
        pieValues[1] = 0;
        pieValues[2] = 0;

        List<SliceValue> values = new ArrayList<SliceValue>();
        values.add(new SliceValue(pieValues[0],Color.parseColor("#a4a4a4")));
        values.add(new SliceValue(pieValues[1],Color.parseColor("#a4a4a4")));
        values.add(new SliceValue(pieValues[2],Color.parseColor("#a4a4a4")));

        // Draws the placeholder right away, so the chart is not blank before showDataHome runs.
        updatePieChart(values);

        // 趋势图界面,需要隐藏排行榜界面
        llMinesIncludeTrend.setVisibility(View.VISIBLE);
        // The fragment starts in trend mode, matching isTrendMode's default of true.
        llMinesIncludeRankingList.setVisibility(View.GONE);
    }

    // Pull-down reloads every area. Pull-up applies only to the ranking list and pages through it
    // using nextPage.
    private void initRefresh() {

        refreshLayoutData.setEnableRefresh(true);
        refreshLayoutData.setEnableLoadMore(true);

        //下拉刷新的监听
        refreshLayoutData.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 加载数据
                loadAllData();
                // The header closes after a fixed one-second delay, whether or not the responses
                // have arrived.
                refreshLayout.finishRefresh(1000);
            }
        });


        //上拉加载更多的监听
        refreshLayoutData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // In trend mode the footer is simply closed, and no request is made.
                if(!isTrendMode) { // 只有排行榜可以加载更多

                    // Stops a second page request while one is still in flight, so fast scrolling
                    // does not fetch the same page twice.
                    if (loading) { // 如果正在加载中，停止本次数据加载
                        refreshLayout.finishLoadMore(1000);
                        return;
                    }

                    // Example: page 1 returns 10 rows, so nextPage is -1 and this pull asks for
                    // page 2. If page 2 comes back empty, nextPage becomes 2 and the next pull
                    // asks for page 2 again.
                    if (nextPage == -1) {
                        // 查询下一页
                        pageNo++;
                    } else {
                        // 查询重新指定页
                        pageNo = nextPage;
                    }

                    reqDataRanking(); // 请求数据排行榜

                    // The footer closes after a delay, independent of when the response arrives.
                    refreshLayout.finishLoadMore(1000);
                }else{
                    // 趋势图模式下不加载更多
                    refreshLayoutData.finishLoadMore();
                }
            }
        });

    }

    // A new PieChartData is built on each call, so the slice values and all style settings are
    // replaced together.
    private void updatePieChart(List<SliceValue> values){
        // 饼图样式配置
        PieChartData pieChartData = new PieChartData(values);
        pieChartData.setHasLabels(false);
        pieChartData.setHasLabelsOutside(false);
        pieChartData.setValueLabelTextSize(12);
        pieChartData.setValueLabelBackgroundColor(Color.WHITE);
        pieChartData.setValueLabelsTextColor(Color.RED);
        pieChartData.setValueLabelBackgroundAuto(false);
        pieChartData.setValueLabelBackgroundEnabled(false);
        // Together with the 0.6 scale below, the centre circle turns the pie into a ring.
        pieChartData.setHasCenterCircle(true);
        pieChartData.setCenterCircleColor(Color.WHITE);
        pieChartData.setCenterCircleScale(0.6f);
        pieChartData.setCenterText1Color(Color.GRAY);
        pieChartData.setCenterText1FontSize(11);
        pieChartData.setCenterText2Color(Color.YELLOW);
        pieChartData.setCenterText2FontSize(13);
        pieChartData.setSlicesSpacing(0);
        pieChartView.setPieChartData(pieChartData);

        // 1f lets the chart fill its view. The comment allows values from 0f to 1f.
        pieChartView.setCircleFillRatio(1f); // 设置饼图切片占饼图的显示大小比例，0f到1f之间
        pieChartView.setChartRotationEnabled(true); // 设置饼状图是否可以按手势旋转
    }

    /**
     * 进入页面或者下拉刷新时执行
     */
    private void loadAllData(){

        // The four requests are independent, and their results arrive through separate callbacks
        // in no fixed order.
        reqDataHome();
        reqMountAchievement();
        // Restarting at page 1 makes showDataRanking replace the adapter's rows instead of
        // appending to them.
        pageNo = 1;
        reqDataRanking();
        reqDataTrend();
    }

    /**
     * 请求数据排行榜
     */
    private void reqDataRanking() {

        // Marks a request in flight before it is sent. This blocks further pull-ups until a result
        // or an error arrives.
        loading = true;

        rankingRequestParams.put("directly", directly);
        rankingRequestParams.put("sort", sort);
        rankingRequestParams.put("timeRange", timeRange);

        // The page number and page size travel as separate arguments, while the filter values
        // travel in the map.
        dataRankingPresenter.reqDataRankingList(pageNo,pageSize,rankingRequestParams);
    }

    /**
     * 请求数据趋势图
     */
    private void reqDataTrend() {
        // Copies the current filter fields into the reused map on every call, so callers only need
        // to change the fields themselves.
        trendParams.put("hardwareNo", trendHardwareNo);
        trendParams.put("teamType",trendTeamType);
        trendParams.put("dateType",trendDateType);

        dataTrendPresenter.reqDataTrend(trendParams);
    }

    /**
     * 请求本月业绩
     */
    private void reqMountAchievement(){
        // The team type comes from the achievement choice, and the hardware number is
        // trendHardwareNo, so the trend filter's device choice applies to this request too.
        mountParams.put("teamType", mountTeamType);
        mountParams.put("hardwareNo", trendHardwareNo);

        mountAchievementPresenter.reqMountAchievement(mountParams);
    }

    /**
     * 请求总体数据
     */
    private void reqDataHome() {
        // The result arrives in showDataHome.
        dataHomePresenter.reqDataHome(homeParams);
    }

    /**
     * 请求硬件机型
     */
    private void reqHardwareTypes(){
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The map is empty. The list comes back through showHardwareTypes.
        hardwareTypePresenter.reqHardwareTypeList(paramsMap);
    }

    /**
     * 检查是否实名，未实名时弹出提示框
     */
    private boolean checkRealAuth(){
        // Only the value "1" passes. Anything else, including null, shows the dialog, and the
        // method returns false.
        realAuth = UserData.getUserDataInSP().getBeRealAuth(); // 实名认证 1代表已认证
        if ("1".equals(realAuth)) {
            return true;
        }else {
            // 弹出框提示实名
            Dialog dialog = DialogFactory.buildOneButtonDialog(context, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog's single button routes to the real-name authentication page.
                    goActivity("/me/AuthBindCardAct");
                }
            });
            // Guards against a null dialog and against showing the same dialog twice.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }

        // Callers must stop when this returns false. The team-management case in onViewClicked
        // does exactly that.
        return false;
    }

    private void showThisMonthPopup(){
        // The page type string is what onPopupOnClick uses to route the result to the this-month
        // branch. The last chosen params are passed in so the popup reopens at them.
        thisMonthPopup = new PopupTrendSearch(context, "per_thismonth_popup", thisMonthPopupParams, devTypeOptions, teamOptions, this);
        thisMonthPopup.builder().setCancelable(false).setCanceledOnTouchOutside(true).show();
    }

    private void showRankingPopup(){
        Logger.d("==========rankingPopupMap:排行榜 int"  + new Gson().toJson(rankingPopupParams));
        // A new popup is built on every open. Its result is handled by the "trend_ranking_popup"
        // branch of onPopupOnClick.
        rankingPopup = new PopupRankingSearch(context, rankingPopupParams, sortOptions, timeRangeOptions, scopeOptions, this);
        rankingPopup.builder().setCancelable(false).setCanceledOnTouchOutside(true).show();
    }

    // Visible mode shows totalProfitText as stored and formats today and month here. Hidden mode
    // masks all three amounts with asterisks and switches the eye icon.
    private void updateVolumeVisibility(boolean visible){
        if(visible){
            tvVolumeTotal.setText(totalProfitText);
            ivVolumeTotal.setBackgroundResource(R.mipmap.icon_open_white);
            tvThisday.setText("" + AmountUtils.formatAmount(todayProfit));
            tvThismonth.setText("" + AmountUtils.formatAmount(monthProfit));
        }else{
            tvVolumeTotal.setText("****");
            ivVolumeTotal.setBackgroundResource(R.mipmap.icon_close_white);
            tvThisday.setText("****");
            tvThismonth.setText("****");
        }
    }

    private void showTrendPopup() {
        // Opened only after devTypeOptions has entries, so the device positions the popup reports
        // are valid indexes.
        trendPopup = new PopupTrendSearch(context, "trend_search_popup", trendPopupParams, devTypeOptions, teamOptions, this);
        trendPopup.builder().setCancelable(false).setCanceledOnTouchOutside(true).show();
    }

    // Ignores a null result and leaves the earlier values on screen. Otherwise it updates the
    // earnings, applies the stored show/hide flag, fills the four device counts and redraws the
    // pie chart.
    @Override
    public void showDataHome(DataHomeInfo.Data mDataBean) {
        if(mDataBean == null){
            return;
        }

        // 更新今日/本月收益
        todayProfit = AmountUtils.normalizeAmount(mDataBean.getTodayProfit());//今日收益
        monthProfit = AmountUtils.normalizeAmount(mDataBean.getMonthProfit());//本月收益
        // These raw texts are replaced a few lines below by updateVolumeVisibility, which either
        // formats them or masks them.
        tvThisday.setText("" + todayProfit);
        tvThismonth.setText("" + monthProfit);

        totalProfitText = AmountUtils.formatAmount(AmountUtils.normalizeAmount(mDataBean.getTotalProfit()));
        // Re-reading the stored flag keeps the user's eye-toggle choice across refreshes.
        volumeShown = SpUtils.getBooleanWithDefault("data_opt_olume_total",true);
         updateVolumeVisibility(volumeShown); // 更新是否显示收益数据

        tvDevCountNumber.setText(mDataBean.getTotalTerminalCount() + "(台)"); //我的设备台数
        tvDevDjhNumber.setText(mDataBean.getNotActiveTerminalCount() + "(台)");//未激活
        tvDevKhzNumber.setText(mDataBean.getAssessingTerminalCount() + "(台)");//待考核
        tvDevKhjsNumber.setText(mDataBean.getAssessedTerminalCount() + "(台)");//已考核

        List<SliceValue> values = new ArrayList<SliceValue>();
        // Example: counts 0, 0, 0 give grey slices 10, 0, 0. Counts 3, 0, 5 give slices 3, 0, 5 in
        // three distinct colours.
        if(mDataBean.getNotActiveTerminalCount() == 0 && mDataBean.getAssessingTerminalCount() == 0 && mDataBean.getAssessedTerminalCount() == 0){
            pieValues[0] = 10;
            pieValues[1] = 0;
            pieValues[2] = 0;

            values.add(new SliceValue(pieValues[0],Color.parseColor("#a4a4a4")));
            values.add(new SliceValue(pieValues[1],Color.parseColor("#a4a4a4")));
            values.add(new SliceValue(pieValues[2],Color.parseColor("#a4a4a4")));
        }else{
            pieValues[0] = mDataBean.getNotActiveTerminalCount();
            pieValues[1] = mDataBean.getAssessingTerminalCount();
            pieValues[2] = mDataBean.getAssessedTerminalCount();

            values.add(new SliceValue(pieValues[0], Color.parseColor("#4089FF")));
            values.add(new SliceValue(pieValues[1], Color.parseColor("#25D096")));
            values.add(new SliceValue(pieValues[2], Color.parseColor("#FECD5D")));
        }

        updatePieChart(values);
    }

    // Any presenter's failure lands here. Only the paging lock is released, so each area keeps its
    // last shown data.
    @Override
    public void showError(String errMsg) {
        loading = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_opt;
    }

    // Every view id listed here sends its clicks to this method. Ids that no case in the switch
    // names fall through to default and do nothing.
    @OnClick({2131297006, 2131298676, 2131297258, 2131297259, 2131297889, 2131297275, 2131297276, 2131297139,
            2131297234, 2131298056, 2131297242, 2131297949, 2131297950, 2131297236, 2131298055, 2131297588, 2131297586,
            2131297589, 2131297587, 2131297145})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.iv_volume_total: // 控制显示与隐藏
                // The stored flag is the source of truth for this toggle. Flipping it here also
                // affects showDataHome, which re-reads it on each refresh.
                volumeShown = SpUtils.getBoolean("data_opt_olume_total");
                if(volumeShown){
                    SpUtils.putBoolean("data_opt_olume_total",false);
                    tvVolumeTotal.setText("****");
                    ivVolumeTotal.setBackgroundResource(R.mipmap.icon_close_white);
                    tvThisday.setText("****");
                    tvThismonth.setText("****");
                }else{
                    SpUtils.putBoolean("data_opt_olume_total",true);
                    tvVolumeTotal.setText(totalProfitText);
                    ivVolumeTotal.setBackgroundResource(R.mipmap.icon_open_white);
                    // today and month are stored unformatted, so they are formatted at display
                    // time. The total is already formatted.
                    tvThisday.setText("" + AmountUtils.formatAmount(todayProfit));
                    tvThismonth.setText("" + AmountUtils.formatAmount(monthProfit));
                }

                break;
            case R.id.tv_achievement_state: // 请点击下拉框显示按钮
                showAchievementPopup(tvAchievementState);
                break;
            case R.id.ll_transaction_amount:
            case R.id.ll_transaction_number: // 打开交易统计页面
                goActivity("/datasanalysis/TransStatisAct");
                break;
            case R.id.ll_addmer_member: // 打开团队管理页面
                // Team management needs real-name authentication. On failure the dialog is shown
                // and navigation stops here.
                if(!checkRealAuth()){
                    return;
                }
                goActivity("/teammanager/TeamManagerAct");
                break;
            case R.id.ll_activation_number: // 打开激活统计页面
                goActivity("/datasanalysis/ActivationStatisAct");
                break;
            case R.id.ll_reach_number: // 打开达标统计页面
                goActivity("/datasanalysis/StandardStatisAct");
                break;
            case R.id.ll_receive_number: // 打开收到设备详情页面
                goActivity("/dev/RecDevDetailsAct");
                break;
            // Swaps between the trend and ranking containers and renames the label. The arrow is
            // the down arrow in both branches.
            case R.id.tv_data_type:
                String title = "";
                if (isTrendMode) { // 切换为数据排行榜
                    isTrendMode = false; // 切换状态
                    dataTypeArrow = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    llMinesIncludeTrend.setVisibility(View.GONE);
                    llMinesIncludeRankingList.setVisibility(View.VISIBLE);
                    title = "排行榜";
                } else{ // 切换为趋势图
                    isTrendMode = true;
                    dataTypeArrow = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    llMinesIncludeTrend.setVisibility(View.VISIBLE);
                    llMinesIncludeRankingList.setVisibility(View.GONE);
                    title = "趋势图";
                }
                // setCompoundDrawables draws using the drawable's bounds, so bounds must be set
                // first or nothing is drawn.
                dataTypeArrow.setBounds(0, 0, dataTypeArrow.getMinimumWidth(), dataTypeArrow.getMinimumHeight());
                tvDataType.setCompoundDrawables(null, null, dataTypeArrow, null);
                tvDataType.setText(title);
                break;
            case R.id.ll_search_select: // 弹出筛选框
                if(isTrendMode){
                    // If the hardware list has not arrived yet, the tap only re-requests it. The
                    // user then has to tap again to open the popup.
                    if(devTypeOptions.size() > 0){
                        showTrendPopup();
                    }else{
                        reqHardwareTypes();
                    }
                }else{
                    showRankingPopup();
                }
                break;
            case R.id.tv_an_day: // 切换为按日数据
                // The background image and the text colours switch together to show which segment
                // is selected. Only the trend charts are reloaded.
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_lef);
                tvAnDay.setTextColor(getResources().getColor(R.color.white));
                tvAnMonth.setTextColor(getResources().getColor(R.color.black_color_363636));
                trendDateType = "DAY";
                reqDataTrend(); // 再读一次
                break;
            case R.id.tv_an_month: // 切换为按月数据
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_right);
                tvAnDay.setTextColor(getResources().getColor(R.color.black_color_363636));
                tvAnMonth.setTextColor(getResources().getColor(R.color.white));
                trendDateType = "MONTH";
                reqDataTrend();
                break;
            case R.id.rl_mydev_total_container: // 打开设备列表，选中第0个标签
                // selectTab is sent as an int from 0 to 3 for the four device containers. The
                // earnings pages below get it as a String.
                Bundle mBundle = new Bundle();
                mBundle.putInt("selectTab", 0);
                openDevList(mBundle);
                break;
            case R.id.rl_mydev_beactives_container: // 打开设备列表，选中第1个标签
                Bundle mBundlex = new Bundle();
                mBundlex.putInt("selectTab", 1);
                openDevList(mBundlex);
                break;
            case R.id.rl_mydev_underass_container: // 打开设备列表，选中第2个标签
                Bundle mBundley = new Bundle();
                mBundley.putInt("selectTab", 2);
                openDevList(mBundley);
                break;
            case R.id.rl_mydev_overass_container: // 打开设备列表，选中第3个标签
                Bundle mBundlez = new Bundle();
                mBundlez.putInt("selectTab", 3);
                openDevList(mBundlez);
                break;
            case R.id.tv_volume_total:
            case R.id.ll_thisday: // 打开收益统计页面
                Bundle bundleThisDay = new Bundle();
                // Here selectTab is a String, "0" for today and "1" for this month, unlike the int
                // tabs sent to the device list.
                bundleThisDay.putString("selectTab", "0"); // 传入查询参数进行页面初始化
                goActivity("/datasanalysis/ProfitStatisAct", bundleThisDay);
                break;
            case R.id.ll_thismonth:
                Bundle bundleThisMonth = new Bundle();
                bundleThisMonth.putString("selectTab", "1"); // 传入查询参数进行页面初始化
                goActivity("/datasanalysis/ProfitStatisAct", bundleThisMonth);
                break;
            default:
                break;
        }
    }

    private void openDevList(Bundle mBundle) {
        // Every device container opens this same route; only the bundle's selectTab differs.
        goActivity("/dev/DevMineAllAct", mBundle);
    }

    /**
     * 选择业绩概况类型
     */
    private void showAchievementPopup(final TextView textView) {
        achievementOptions.add(new OptionTypeInfo("all", "全部", "全部", true));
        achievementOptions.add(new OptionTypeInfo("2", "直营", "我的", false));
        achievementOptions.add(new OptionTypeInfo("1", "下级服务商", "下级服务商", false));

        // Built only once. Its three sheet items are labelled from entries 0 to 2, and its close
        // listener dismisses the popup and puts back the down arrow.
        if(achievementPopup == null){
            achievementPopup = new PopupAchievement(context, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    achievementPopup.dismiss();
                    achievementArrow = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    achievementArrow.setBounds(0, 0, achievementArrow.getMinimumWidth(), achievementArrow.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, achievementArrow, null);
                }
            }).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                    .setTitle("选择数据范围", true)
                    .addSheetItem(achievementOptions.get(0).getValue(), DataOptFragment.this)
                    .addSheetItem(achievementOptions.get(1).getValue(), DataOptFragment.this)
                    .addSheetItem(achievementOptions.get(2).getValue(), DataOptFragment.this);
        }

        // Each open shows the sheet and flips the label's arrow to point up. The arrow goes back
        // down on close or on a selection.
        achievementPopup.show();
        achievementArrow = context.getResources().getDrawable(R.mipmap.icon_triangle_up);
        achievementArrow.setBounds(0, 0, achievementArrow.getMinimumWidth(), achievementArrow.getMinimumHeight());
        textView.setCompoundDrawables(null, null, achievementArrow, null);
    }

    // Sheet positions are 1-based: position 1 maps to entry 0, 2 to entry 1 and 3 to entry 2. For
    // example, 2 gives key PERSON and label "直营". Any other position changes no field, but the
    // arrow is still reset and the request still re-sent.
    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 1:
                monthTeamType = achievementOptions.get(0).getKey();
                monthTeamName = achievementOptions.get(0).getValue();
                // The choice is copied into the request field and into the this-month fields, so
                // both stay in step.
                mountTeamType = monthTeamType;
                achievementState = monthTeamName;
                tvAchievementState.setText(monthTeamName);
                break;
            case 2:
                monthTeamType = achievementOptions.get(1).getKey();
                monthTeamName = achievementOptions.get(1).getValue();
                mountTeamType = monthTeamType;
                achievementState = monthTeamName;
                tvAchievementState.setText(monthTeamName);
                break;
            case 3:
                monthTeamType = achievementOptions.get(2).getKey();
                monthTeamName = achievementOptions.get(2).getValue();
                mountTeamType = monthTeamType;
                achievementState = monthTeamName;
                tvAchievementState.setText(monthTeamName);
                break;
        }

        achievementArrow = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
        achievementArrow.setBounds(0, 0, achievementArrow.getMinimumWidth(), achievementArrow.getMinimumHeight());
        tvAchievementState.setCompoundDrawables(null, null, achievementArrow, null);

        // Only the performance summary is reloaded for the new team type.
        reqMountAchievement(); // 再读一次
    }

    // An empty or null list leaves the earlier options untouched. Otherwise the list is rebuilt
    // with the "全部" entry first, which shifts every hardware type down by one position.
    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        if(dataBeans == null || dataBeans.size() == 0){
            return;
        }

        devTypeOptions.clear();
        devTypeOptions.add(new AutoSelectItem("全部", ""));
        for(ComHardwareTypeListRsBean.DataBean bean : dataBeans){
            devTypeOptions.add(new AutoSelectItem(bean.getHardwareModel(),bean.getHardwareNo()));
        }
    }

    // A null result leaves the previous figures in place. Only the trade amount is normalized and
    // formatted; the counts are shown as they arrive.
    @Override
    public void showMountAchievement(MountAchievementInfo.Data mDataBean) {
        if(mDataBean == null){
            return;
        }

        tvTransactionAmount.setText( AmountUtils.formatAmount(AmountUtils.normalizeAmount(mDataBean.getTradeAmount())) ); //交易量
        tvTransactionNumber.setText("" + mDataBean.getTradeCount()); //交易笔数
        tvAddmerMember.setText("" + mDataBean.getUserCount()); //新增团队
        tvActivationNumber.setText("" + mDataBean.getActiveTerminalCount());//新增激活
        tvReachNumber.setText("" + mDataBean.getAssessedTerminalCount());//新增达标
        tvReceiveNumber.setText("" + mDataBean.getNewTerminalCount());//新增到机
    }

    // Handles the five series the same way: T2 values go into an array and T1 into labels, then
    // the maximum picks the unit. Example: a maximum of 250000 gives "万元" and decimal y labels,
    // while 99999 gives "元". Each series decides its unit on its own.
    @Override
    public void showDataTrend(DataCountTrendInfo.Data mDataBean) {
        if(mDataBean == null){
            return;
        }

        // The array is sized from the response, so a series of any length, including zero, redraws
        // from scratch.
        transAmounts = new String[mDataBean.getTransAmount().size()];
        transAmountLabels.clear();
        for (int i = 0; i < mDataBean.getTransAmount().size(); i++) {
            transAmounts[i] = mDataBean.getTransAmount().get(i).getT2();
            transAmountLabels.add(mDataBean.getTransAmount().get(i).getT1());
        }
        // 获取最大值
        double temp = AppContextUtil.getMaxValue(transAmounts);
        String content = "";
        // 100000 is the threshold at which the unit label and y-axis labels switch to units of ten
        // thousand.
        if(temp >= 100000){
            content = "万元";
        }else{
            content = "元";
        }
        tvBusiness.setText("单位: " + content);
        blcBusiness.setyLabelToDouble(temp >= 100000 ? true : false);
        // The maximum is set before the data and labels, following the order the other four charts
        // use as well.
        blcBusiness.setMax(transAmounts);
        blcBusiness.setDatas(transAmounts);
        blcBusiness.setXString(transAmountLabels);
        blcBusiness.setShowGrid(true); // 显示刻度线

        // The new-activation series follows the same steps and uses device units.
        activeTerminals = new String[mDataBean.getActiveTerminal().size()];
        activeTerminalLabels.clear();
        for (int i = 0; i < mDataBean.getActiveTerminal().size(); i++) {
            activeTerminals[i] = mDataBean.getActiveTerminal().get(i).getT2();
            activeTerminalLabels.add(mDataBean.getActiveTerminal().get(i).getT1());;
        }
        // 获取最大值
        double temp2 = AppContextUtil.getMaxValue(activeTerminals);
        String content2 = "";
        if(temp2 >= 100000){
            content2 = "万台";
        }else{
            content2 = "台";
        }
        tvNewActivation.setText("单位: " + content2);
        blcNewActivation.setyLabelToDouble(temp2 >= 100000 ? true : false);
        blcNewActivation.setMax(activeTerminals);
        blcNewActivation.setDatas(activeTerminals);
        blcNewActivation.setXString(activeTerminalLabels);
        blcNewActivation.setShowGrid(true); // 显示刻度线

        // The newly standard series follows the same steps and uses device units.
        unstandardTerminals = new String[mDataBean.getUnstandardTerminal().size()];
        unstandardLabels.clear();
        for (int i = 0; i < mDataBean.getUnstandardTerminal().size(); i++) {
            unstandardTerminals[i] = mDataBean.getUnstandardTerminal().get(i).getT2();
            unstandardLabels.add(mDataBean.getUnstandardTerminal().get(i).getT1());;
        }
        // 获取最大值
        double temp3 = AppContextUtil.getMaxValue(unstandardTerminals);
        String content3 = "";
        if(temp3 >= 100000){
            content3 = "万台";
        }else{
            content3 = "台";
        }
        tvNewStandard.setText("单位: " + content3);
        blcNewStandard.setyLabelToDouble(temp3 >= 100000 ? true : false);
        blcNewStandard.setMax(unstandardTerminals);
        blcNewStandard.setDatas(unstandardTerminals);
        blcNewStandard.setXString(unstandardLabels);
        blcNewStandard.setShowGrid(true); // 显示刻度线

        // The new-received-device series follows the same steps and uses device units.
        newTerminals = new String[mDataBean.getNewTerminal().size()];
        newTerminalLabels.clear();
        for (int i = 0; i < mDataBean.getNewTerminal().size(); i++) {
            newTerminals[i] = mDataBean.getNewTerminal().get(i).getT2();
            newTerminalLabels.add(mDataBean.getNewTerminal().get(i).getT1());;
        }
        // 获取最大值
        double temp4 = AppContextUtil.getMaxValue(newTerminals);
        String content4 = "";
        if(temp4 >= 100000){
            content4 = "万台";
        }else{
            content4 = "台";
        }
        tvNewReceiveDev.setText("单位: " + content4);
        blcNewReceiveDev.setyLabelToDouble(temp4 >= 100000 ? true : false);
        blcNewReceiveDev.setMax(newTerminals);
        blcNewReceiveDev.setDatas(newTerminals);
        blcNewReceiveDev.setXString(newTerminalLabels);
        blcNewReceiveDev.setShowGrid(true); // 显示刻度线

        // The average amount per household series uses money units, like the trade amount.
        averageTransAmounts = new String[mDataBean.getAverageTransAmount().size()];
        averageTransLabels.clear();
        for (int i = 0; i < mDataBean.getAverageTransAmount().size(); i++) {
            averageTransAmounts[i] = mDataBean.getAverageTransAmount().get(i).getT2();
            averageTransLabels.add(mDataBean.getAverageTransAmount().get(i).getT1());
        }
        // 获取最大值
        double temp5 = AppContextUtil.getMaxValue(averageTransAmounts);
        String content5 = "";
        if(temp5 >= 100000){
            content5 = "万元";
        }else{
            content5 = "元";
        }
        tvPerHousehold.setText("单位: " + content5);
        blcPerHousehold.setyLabelToDouble(temp5 >= 100000 ? true : false);
        blcPerHousehold.setMax(averageTransAmounts);
        blcPerHousehold.setDatas(averageTransAmounts);
        blcPerHousehold.setXString(averageTransLabels);
        blcPerHousehold.setShowGrid(true); // 显示刻度线
    }


    // Routes a popup result by its page type. Each branch stores the returned map so the popup
    // reopens at that choice, parses the positions from strings and looks them up in the option
    // lists. A null map is ignored.
    @Override
    public void onPopupOnClick(String pageType, Map<String, Object> param) {
        if(param == null){
            return;
        }

        if(pageType.equals("trend_search_popup")){
            // Keeping the returned map lets the next showTrendPopup start from this selection.
            trendPopupParams = param; // 保存当前弹出选择器的值
            // 更新的参数
            int devTypePostion = Integer.valueOf(param.get("devTypePostion").toString());
            int teamPostion = Integer.valueOf(param.get("teamPostion").toString());

            // Position 0 gives the empty hardware value that stands for all devices.
            trendHardwareNo = devTypeOptions.get(devTypePostion).getValue();
            trendTeamType = teamOptions.get(teamPostion).getValue();
            trendTeamName = teamOptions.get(teamPostion).getName();

            reqDataTrend(); // 更新数据
        }else if(pageType.equals("per_thismonth_popup")){
            // Besides its own fields, this branch also sets the performance request fields and the
            // label, as onItemClick does.
            thisMonthPopupParams = param;
            // 更新的参数
            int devTypePostion = Integer.valueOf(param.get("devTypePostion").toString());
            int teamPostion = Integer.valueOf(param.get("teamPostion").toString());

            monthHardwareNo = devTypeOptions.get(devTypePostion).getValue();
            monthTeamType = teamOptions.get(teamPostion).getValue();
            monthTeamName = teamOptions.get(teamPostion).getName();

            // 更新上传参数
            mountTeamType = monthTeamType;
            achievementState = monthTeamName;
            tvAchievementState.setText(monthTeamName);

            reqMountAchievement(); // 再读一次
        }else if(pageType.equals("trend_ranking_popup")){
            // Stores the selection so the next ranking popup reopens at it.
            rankingPopupParams = param;
            Logger.d("==========rankingPopupMap:排行榜 out"  + new Gson().toJson(rankingPopupParams));
            // 控件选择结果，设置到参数中
            int devTypePostion = Integer.valueOf(param.get("devTypePostion").toString());
            // scopePostion indexes timeRangeOptions, and teamPostion below decides the directly
            // flag.
            int scopePostion = Integer.valueOf(param.get("scopePostion").toString());
            int teamPostion = Integer.valueOf(param.get("teamPostion").toString());

            // A new filter restarts paging, so the first response replaces the list instead of
            // being appended.
            pageNo = 1;
            sort = sortOptions.get(devTypePostion).getValue();
            timeRange = timeRangeOptions.get(scopePostion).getValue();

            // Example: the default teamPostion "1" gives directly=true, and position 0 gives
            // false.
            if(teamPostion == 0){
                directly = false;
            }else{
                directly = true;
            }

            // 首先清除以前的listview数据，再更新
            rankingAdapter.clear();
            // Old rows are cleared before the request so results from the previous filter do not
            // stay on screen.
            rankingAdapter.notifyDataSetChanged();

            reqDataRanking();
        }
    }

    // Releases the paging lock first. No rows on page 1 shows the empty layout; no rows on a later
    // page shows "no more data" and keeps that page for a retry. With rows, page 1 replaces the
    // list and later pages append.
    @Override
    public void showDataRanking(List<DataRankingInfo.Data> mDataBeans, int totalCount) {
        loading = false; // 加载完成

        if(mDataBeans == null || mDataBeans.isEmpty()){
            if(pageNo == 1){
                statusView.showEmptyLayout();
            }else{
                tvDataMore.setText("没有更多数据");
            }

            // Storing the page that came back empty makes the next pull-up request it again
            // instead of skipping ahead.
            nextPage = pageNo; // 下次重新加载该页
            return;
        }

        statusView.showSuccessLayout();
        tvDataMore.setText("查看更多");
        nextPage = -1; // 下次加载下一页

        if(pageNo == 1){
            rankingAdapter.replaceAll(mDataBeans);
            // The adapter is attached here, on the first page, rather than in initData.
            lvDataAnalysiscResult.setAdapter(rankingAdapter);
        }else{
            rankingAdapter.addAll(mDataBeans);
        }
    }

    // When the fragment is shown again after being hidden, every area is reloaded, since no data
    // is requested while it is hidden.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if(!hidden) {
            // 重新加载数据接口
            Logger.d("=====onHiddenChanged:" + hidden);
            // Also resets the ranking to page 1.
            loadAllData();
        }
    }

    // Every resume triggers a full reload through loadAllData, which also restarts the ranking at
    // page 1.
    @Override
    public void onResume() {
        super.onResume();

        // 加载数据
        loadAllData();
    }
}
