/*
 * Shows a user's account balances and, under one tab per account, a paged list of that account's
 * transaction details. initView either reads a serialized account from the launch bundle or asks
 * accountPresenter for it and continues in showMyAccount; both paths run setupViews, which fills
 * the balance rows and tab titles, builds the tabs, then sets up the list whose auto-refresh loads
 * page one. Every load goes through loadDetailList, which maps currentTab to an account number and
 * asks balancePresenter for pageIndex; results come back through showDetailList. pageIndex,
 * nextPageIndex and currentTab are shared by the refresh callbacks, tab selection and the result
 * handler, and the withdraw buttons open one withdraw screen with the chosen account's number.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.common.lib.view._tab.CustomTabEntity;
import com.albeza.common.lib.view._tab.TabEntity;
import com.albeza.common.lib.view._tab.ViewFindUtils;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.adapter.AccountProfitDetailAdapter;
import com.albeza.albeza_v2.api2.balance.BalancePresenter;
import com.albeza.albeza_v2.api2.balance.BalanceView;
import com.albeza.albeza_v2.contract.BalanceJumpPresenter;
import com.albeza.albeza_v2.contract.PubDataView;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.orhanobut.logger.Logger;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under the route "/me/BalanceAllActivity"; both presenters named here are injected
 * into the annotated fields below, and their results arrive in the overridden showDetailList and
 * showMyAccount.
 */
@Route(path = "/me/BalanceAllActivity" )
@PresenterBinding(presenter ={BalancePresenter.class,BalanceJumpPresenter.class})
public class BalanceAllActivity extends BaseMvpActivity implements BalanceView,PubDataView{

    private static final int FIRST_TAB = 0;

    @BindView(R.id.lv_data_mxquery)
    ListView lvDataMxquery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_balance_profit_value)
    TextView tvBalanceProfitValue;
    @BindView(R.id.tv_profit_totx)
    TextView tvProfitTotx;
    @BindView(R.id.rl_balance_profit_container)
    RelativeLayout rlBalanceProfitContainer;

    @BindView(R.id.tv_balance_otheraccount_value)
    TextView tvBalanceOtheraccountValue;
    @BindView(R.id.tv_other_account_totx)
    TextView tvOtherAccountTotx;
    @BindView(R.id.rl_balance_other_account_container)
    RelativeLayout rlBalanceOtherAccountContainer;

    @BindView(R.id.tv_balance_itocaccount_value)
    TextView tvBalanceItocaccountValue;
    @BindView(R.id.tv_itoc_account_totx)
    TextView tvItocAccountTotx;
    @BindView(R.id.rl_balance_itoc_account_container)
    RelativeLayout rlBalanceItocAccountContainer;

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    // Found in initView by the same id as tabLayout and used for every tab call; it is null until
    // initView runs, which is why the tab helpers check it.
    public CommonTabLayout commonTabLayout;

    @BindView(R.id.rl_tablayout_container)
    RelativeLayout rlTablayoutContainer;
    // Footer put under the list when a later page comes back empty; inflated in initView.
    private View footerView;
    // Switches the list area between content, the empty tip and the error layout; built in
    // initView before any load can finish.
    private StatusLayoutManager statusLayout;
    private AccountProfitDetailAdapter detailAdapter;
    // The 1-based page that loadDetailList requests, also read by showDetailList to choose between
    // replacing and appending rows.
    private int pageIndex = 1;
    private int pageSize = 10;
    // After a page with rows this is -1, so load-more advances pageIndex by one; after an empty
    // page it holds that page's number, so load-more asks for the same page again. It starts at 1,
    // so a load-more before any result asks for page 1.
    private  int nextPageIndex = 1;//下一页页码

    // Set to the profit account number by showBalances and overwritten from currentTab by
    // loadDetailList before each request.
    private String balanceType = "";//分润账户等类型的编号，用于查询流水明细列表
    // Reused for every request; only the "singleString" entry is written, each time with the
    // current account number.
    Map<String, Object> requestParams = new HashMap<>();

    // Balance text and account number for each account, filled from myAccount in showBalances; the
    // itoc pair stays empty unless the user role is "itoc".
    private String itocBalance="";
    private String itocBalanceNo="";
    private String itocTitle="机构账户余额(元)";

    private String otherBalance="";
    private String otherBalanceNo="";
    private String otherTitle="其他账户余额(元)";

    private String profitBalance="";
    private String profitBalanceNo="";
    private String profitTitle="交易分润账户余额(元)";


    private  int tabCount = 2;//tab数量，默认两个，已（交易分润账户，其他账户）为Tab标题哦


    private int defaultTabIndex = 0;//tablayout默认选中的tab下标
    private  String pendingKey ="";
    private  String[] tabTitles = null;

    // Values 0, 1 and 2 select the profit, other and itoc account in loadDetailList.
    private  int currentTab =0; //记录当前tab。默认是 0 ；点击切换后记录当前tab，刷新会用到.
    private View decorView;
    private String intentFlag = "";

    @InjectPresenter
    BalancePresenter balancePresenter;

    @InjectPresenter
    BalanceJumpPresenter accountPresenter;

    private NewMyAccountRsBean.DataBean myAccount;

    // Chooses the account number from the selected tab, so the query follows the tab rather than
    // an earlier balanceType; any other currentTab value leaves balanceType unchanged. Example:
    // currentTab 1 with pageIndex 2 asks for page 2, 10 rows, of otherBalanceNo.
    private void loadDetailList() {
        if(currentTab == 0){
            //第一个tab
            balanceType = profitBalanceNo;
        }
        else if(currentTab == 1){
            //第二个tab
            balanceType = otherBalanceNo;
        }
        else if(currentTab == 2){
            //第三个tab
            balanceType = itocBalanceNo;
        }
        requestParams.put("singleString", balanceType);
        balancePresenter.reqAccountProfitDetail(pageIndex, pageSize, requestParams);
    }

    // Reads myAccount, which both callers set just before setupViews, so it must be non-null here.
    // Role "itoc" adds the third account, its row and its tab title; any other role hides that row
    // and keeps two tabs. tabTitles is only assigned here, so this must run before initTabEntities
    // and the icon getters that size arrays from it.
    private void showBalances(){
        if(UserData.getUserDataInSP().getUserRole()!= null && "itoc".equals(UserData.getUserDataInSP().getUserRole())){
            //是机构商户
            itocBalance = myAccount.getItocBalance();
            itocBalanceNo = myAccount.getItocBalanceNo();

            otherBalance = myAccount.getOtherBalance();
            otherBalanceNo = myAccount.getOtherBalanceNo();

            profitBalance = myAccount.getProfitBalance();
            profitBalanceNo = myAccount.getProfitBalanceNo();
            tabCount=3;
            tabTitles = new String[]{"交易分润账户", "其他账户", "机构账户"};

            rlBalanceItocAccountContainer.setVisibility(View.VISIBLE);
            // Balances are parsed and reformatted through AmountUtils rather than shown as
            // received.
            tvBalanceItocaccountValue.setText(AmountUtils.formatAmount(AmountUtils.parseAmount(itocBalance)));

        }else{

            otherBalance = myAccount.getOtherBalance();
            otherBalanceNo = myAccount.getOtherBalanceNo();

            profitBalance = myAccount.getProfitBalance();
            profitBalanceNo = myAccount.getProfitBalanceNo();

            rlBalanceItocAccountContainer.setVisibility(View.GONE);
            tabCount =2;
            tabTitles = new String[]{"交易分润账户", "其他账户"};
        }

        rlBalanceProfitContainer.setVisibility(View.VISIBLE);
        tvBalanceProfitValue.setText(AmountUtils.formatAmount(AmountUtils.parseAmount(profitBalance)));

        rlBalanceOtherAccountContainer.setVisibility(View.VISIBLE);
        tvBalanceOtheraccountValue.setText(AmountUtils.formatAmount(AmountUtils.parseAmount(otherBalance)));

        // Starts the query on the first tab's account, matching currentTab's default of 0.
        balanceType = profitBalanceNo;
    }

    // The adapter is attached before initRefresh, whose autoRefresh starts the first load whose
    // rows land in this adapter.
    private void initDetailList(){
        detailAdapter = new AccountProfitDetailAdapter(mContext);
        lvDataMxquery.setAdapter(detailAdapter);

        initRefresh();

        // A tapped row opens the chain detail route with the row's chain transaction id as "txId"
        // and its history number as "baseKey".
        detailAdapter.setOnItemClickListener(new AccountProfitDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AccountProfitDetailRsBean.DataBean bean, int position) {
                String chainTxId = bean.getChainTxId();
                String hisNo = bean.getHisNo();

                Bundle bundle = new Bundle();
                bundle.putString("txId", chainTxId);
                bundle.putString("baseKey", hisNo);
                goActivity("/blockchain/BlockChainDetailsAct", bundle);
            }
        });
    }

    // Both gestures go through loadDetailList; each indicator closes after a fixed 1000 ms delay
    // whether or not the response has arrived.
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能

        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: pages 1 and 2 came back with rows, so nextPageIndex is -1 and pageIndex
                // moves from 2 to 3; if page 3 came back empty, nextPageIndex is 3 and the next
                // load-more asks for page 3 again.
                if (nextPageIndex == -1) {//说明还有下一页数据, 应该同步 pageIndex
                    pageIndex += 1;
                } else {
                    pageIndex = nextPageIndex;
                }
                loadDetailList();
                refreshLayout.finishLoadMore(1000);//延时1秒后关闭加载
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Pull-down always restarts at page 1, which showDetailList treats as a replace
                // rather than an append.
                pageIndex = 1;
                loadDetailList();
                refreshLayout.finishRefresh(1000);//延时1秒后关闭刷新
            }
        });
        // Fires onRefresh once, which is how the first page of the selected tab gets loaded.
        refreshLayout.autoRefresh();
    }

    // Wraps contentView in a StatusLayoutManager whose empty layout is inflated from the
    // application context, shows tip as its text and has a white background; the error layout and
    // default background are white too. Callers switch layouts on the returned manager, as
    // showDetailList does.
    public static StatusLayoutManager createEmptyView(@NonNull View contentView, String tip) {
        View layout = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_empty_white, null);
        TextView tv_Null = layout.findViewById(R.id.tv_empty);
        tv_Null.setText(tip);
        tv_Null.setBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white));

        return new StatusLayoutManager.Builder(contentView)
                .setEmptyLayout(layout)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white))
                .build();
    }

    // Order matters: showBalances sets tabTitles, which initTabEntities reads, and initDetailList
    // comes last so its auto-refresh runs once account numbers and the selected tab are in place.
    private void setupViews() {
        showBalances();
        initTabEntities();
        initDetailList();
    }

    // The position is only logged; the reload always starts again from page 1.
    private void refreshTab(int setRefresh){
        Logger.d("========setRefresh:selectPosition:"+setRefresh);
        resetAndLoad();
    }

    // Used on tab change so the new account's list starts at page 1 and replaces the previous
    // tab's rows.
    private void resetAndLoad(){
        pageIndex = 1;
        loadDetailList();
    }

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    // Builds one TabEntity per title with icon ids from the two getters, registers the selection
    // listener, then selects currentTab, 0 on first build. Both branches select getInitialTab's
    // value, since the else branch runs only when that value is 0.
    private void initTabEntities() {

        //获取title
        String[] tabTitles = getTitles();

        //初始化item选中图标
        int[] selectIconIds = getIconSelectIds();

        //初始化item未选中图标
        int[] unselectIconIds = getIconUnselectIds();

        //填充TabEntity
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], selectIconIds[i], unselectIconIds[i]));
        }

        commonTabLayout.setTabData(tabEntities);
        commonTabLayout.setOnTabSelectListener(tabSelectListener);

        if(getInitialTab() !=0){
            setSelectDefaultIndex(getInitialTab());
        }else{
            setSelectDefaultIndex(0);
        }

    }


    // Only a change of tab reloads; tapping the tab already selected does nothing.
    private final OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            onTabChanged(position);
        }

        @Override
        public void onTabReselect(int position) {
        }
    };

    // Mirrors a ViewPager's selected page onto commonTabLayout; the scroll callbacks are left
    // empty.
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            //tab 切换
            commonTabLayout.setCurrentTab(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    // Returns the tab recorded in currentTab, which initTabEntities uses to restore the selection.
    protected int getInitialTab(){
        return currentTab;
    }

    // Records the new index before reloading, because loadDetailList reads currentTab to choose
    // the account.
    protected void onTabChanged(int currentIndex){
        currentTab = currentIndex;
        refreshTab(currentTab);
    }

    // Converts density-independent pixels to pixels, rounding to the nearest by adding 0.5 before
    // the cast truncates. Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
    protected int dp2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //设置默认选中位置
    protected void setSelectDefaultIndex(int position) {
        if(commonTabLayout != null){
            commonTabLayout.setCurrentTab(position);
        }
    }

    //更新item的title
    protected void updateTabTitle(int position, String title) {
        if(commonTabLayout != null){
            commonTabLayout.updateTabTitle(position,title);
        }
    }


    // Both icon getters return zero-filled arrays sized to tabTitles, so each tab gets 0 as its
    // selected and unselected icon id; tabTitles must already be set by showBalances.
    protected int[] getIconSelectIds() {
        return new int[tabTitles.length];
    }

    protected int[] getIconUnselectIds() {
        return new int[tabTitles.length];
    }

    //返回item的title
    protected String[] getTitles() {
        return tabTitles;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_blance;
    }

    protected int getCommonTabLayout(){
        return R.id.tab_layout;
    }



    // Handles each page from balancePresenter, using pageIndex to tell the first page from later
    // ones. An empty page 1 shows the empty layout; an empty later page adds the no-data footer
    // and keeps its number in nextPageIndex for a retry. With rows, the footer is removed, content
    // is shown, nextPageIndex becomes -1, and page 1 replaces the adapter's rows while later pages
    // append.
    @Override
    public void showDetailList(List<AccountProfitDetailRsBean.DataBean> datas) {
        Log.d("tag","===========showActiveListData:"+new Gson().toJson(datas));
        if (datas == null || datas.isEmpty()) {
            nextPageIndex = pageIndex;
            if (nextPageIndex == 1) {
                statusLayout.showEmptyLayout();
            } else {
                // Removing before adding keeps the footer from being added twice when several
                // empty pages arrive in a row.
                lvDataMxquery.removeFooterView(footerView);
                lvDataMxquery.addFooterView(footerView);
            }
            return;
        }
        lvDataMxquery.removeFooterView(footerView);
        statusLayout.showSuccessLayout();
        nextPageIndex = -1;

        if (pageIndex == 1) {
            detailAdapter.replaceAll(datas);
            lvDataMxquery.setAdapter(detailAdapter);
        } else {
            detailAdapter.addAll(datas);
        }
    }

    @Override
    protected void initData() {

    }



    // The status layout and footer are built before any load can reach showDetailList. When the
    // bundle's "intent_flag" is "jpush_balance", the account is requested first and setupViews
    // runs later from showMyAccount; otherwise the account is read from the bundle's
    // "newMyAccount" entry and the screen is set up at once.
    @Override
    protected void initView() {
        decorView = getWindow().getDecorView();
        commonTabLayout = (CommonTabLayout) ViewFindUtils.find(decorView,getCommonTabLayout());
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata, null);

        statusLayout = createEmptyView(lvDataMxquery, "暂无数据~");

        intentFlag = bundle.getString("intent_flag", "");
        if(TextUtils.equals(intentFlag,"jpush_balance")){
            //从极光推送跳转过来，需要先请求账户数据
            accountPresenter.reqNewMyAccount();
        }else{
            myAccount = (NewMyAccountRsBean.DataBean) bundle.getSerializable("newMyAccount");
            setupViews();
        }

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "余额";
    }

    @Override
    public void showMyAccount(NewMyAccountRsBean.DataBean dataBean, int flag) {
        // A null account leaves the screen without balances, tabs or list.
        if(dataBean == null) return;
        app.shop.config.log.LogUtils.log("=======showNewMyAccountData：："+new Gson().toJson(dataBean));
        myAccount = dataBean;
        setupViews();
    }

    // Each withdraw button opens the same withdraw route with its own title and its account number
    // as "balanceType"; the itoc number is filled only for the "itoc" role.
    @OnClick({R.id.tv_profit_totx, R.id.tv_other_account_totx, R.id.tv_itoc_account_totx})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_itoc_account_totx:
                //机构商户账户提现
                bundle.putString("title", "机构账户提现");
                bundle.putString("balanceType", itocBalanceNo);
                goActivity("/me/AccountProfitTixianActivity", bundle);
                break;
            case R.id.tv_other_account_totx:
                //其他账户提现
                bundle.putString("title", "其他账户提现");
                bundle.putString("balanceType", otherBalanceNo);
                goActivity("/me/AccountProfitTixianActivity", bundle);
                break;
            case R.id.tv_profit_totx:
                //分润账户提现
                bundle.putString("title", "分润账户提现");
                bundle.putString("balanceType", profitBalanceNo);
                goActivity("/me/AccountProfitTixianActivity", bundle);
                break;
            default:
                break;
        }
    }
}
