/*
 * Shows a team's terminals in a paged ListView, filtered by a status tab and by a drop-down of
 * hardware model, search text, sort order and direct-member choice. initView reads the starting
 * tab. initData seeds the filter defaults, builds the adapter and tab listener, selects the start
 * tab and arms pull-to-refresh, which auto-refreshes. Every tab change, refresh, load-more or
 * confirmed filter sets pageNum and calls requestList. requestList copies the filter fields into
 * requestParams for teamPresenter, and onTerminalListLoaded replaces or appends the rows. Hardware
 * types arrive separately through onHardwareTypesLoaded and must be present before the filter
 * popup opens.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.TerminalTeamAdapter;
import com.albeza.albeza_v2.api2.dev.DevMinePresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypeView;
import com.albeza.albeza_v2.api2.team.TeamListPresenter;
import com.albeza.albeza_v2.api2.team.TeamTerminalListView;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2.util.PopupFilters;
import com.albeza.albeza_v2_ysb.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 团队机具
 */
@PresenterBinding(presenter = {DevMinePresenter.class, TeamListPresenter.class,HardwareTypePresenter.class})
@Route(path = "/dev/DevTeamAllAct")
public class DevTeamAllAct extends BaseMvpActivity implements HardwareTypeView, TeamTerminalListView {
    @BindView(R.id.atb_dev_team)
    AutoTabLayout atbDevTeam;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    @InjectPresenter
    TeamListPresenter teamPresenter;
    //机具查询
    @InjectPresenter
    HardwareTypePresenter hardwarePresenter;
    // Holds the rows shown in rvList; replaced in bulk for page 1 and appended to for later pages.
    private TerminalTeamAdapter adapter;
    private List<String> dataList = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();
    // Is -1 after a page that returned rows, otherwise the number of the page that came back
    // empty. onLoadMore either advances past the last page or asks for that empty page again.
    private int nextPage = 1;
    // The page most recently requested; onTerminalListLoaded drops any response for a higher page.
    private int pageNum = 1;
    private int pageSize = 10;
    // Taken only from page-1 responses and shown in tvDevTeamTotalnum.
    private int totalCount = 0;

    List<AutoSelectItem> hardwareOptions = new ArrayList<>();
    List<AutoSelectItem> sortOptions = new ArrayList<>();
    List<AutoSelectItem> directOptions = new ArrayList<>();

    // One map reused for every request; requestList overwrites each key before sending, so no
    // value from an earlier filter lingers.
    Map<String, Object> requestParams = new HashMap<>();

    private String typeFilter = ""; //类型 1待激活 2达标考核中 3考核结束 空全部
    private String hardwareNo = "";//机具型号
    private String searchKey = "";//搜索内容
    private String orderByNum = "";
    private String directly = "1";//直属 1
    private String groupByHardwareNo = "";
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;//机具型号、类型
    // Current popup state: chosen values plus "_postion" entries holding selected indices as
    // strings. The popup receives this map and onConfirm replaces it with the returned one.
    private Map<Object, String> filterValues = new HashMap<>();
    private me.bakumon.statuslayoutmanager.library.StatusLayoutManager emptyStateHelper;
    private View emptyView;
    // Index of the tab selected at start, read from the launch bundle in initView.
    private int initialTab = 0;

    // Inflates one custom view per tab, titled from tabTitles in order, then styles tab 0 as
    // selected. tabTitles needs at least getTabCount() entries and the strip at least one tab;
    // otherwise get or getTabAt(0) fails.
    private void initTabs() {
        // 加载自定义标签布局
        for (int i = 0; i < atbDevTeam.getTabCount(); i++) {
            View tabView = LayoutInflater.from(this).inflate(R.layout.item_auto_tablayout_layout, null);
            TextView textView = tabView.findViewById(R.id.tab_text);
            textView.setText(tabTitles.get(i));

            atbDevTeam.getTabAt(i).setCustomView(tabView);
        }
        TextView firstTabText = (TextView) atbDevTeam.getTabAt(0).getCustomView().findViewById(R.id.tab_text);
        firstTabText.setTextColor(getResColor(R.color.white));
        atbDevTeam.getTabAt(0).getCustomView().findViewById(R.id.tab_text).setVisibility(View.VISIBLE);
        atbDevTeam.getTabAt(0).getCustomView().findViewById(R.id.tab_text).setBackgroundResource(R.drawable.tablayout_item_selected);
    }
    // Rebuilds the three option lists, each headed by a "全部" entry with an empty value. Clearing
    // first keeps repeated popup openings from duplicating entries. hardwareTypes must be
    // non-null, which showFilterDropDown checks before calling.
    private void initFilterOptions() {
        hardwareOptions.clear();
        hardwareOptions.add(new AutoSelectItem("全部", ""));
        for (ComHardwareTypeListRsBean.DataBean dataBean : hardwareTypes) {
            hardwareOptions.add(new AutoSelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo()));
        }
        sortOptions.clear();
        sortOptions.add(new AutoSelectItem("全部", ""));
        sortOptions.add(new AutoSelectItem("数量由多到少", "1"));
        sortOptions.add(new AutoSelectItem("数量由少到多", "2"));
        directOptions.clear();
        directOptions.add(new AutoSelectItem("全部", ""));
        directOptions.add(new AutoSelectItem("直属", "1"));
    }
    /*初始化筛选参数*/
    private void initFilterParams() {
        // Search text starts empty, and model and sort start at index 0, the "全部" entry.
        filterValues.put("inputSearch", "");
        filterValues.put("jjmcType", "");//型号
        filterValues.put("jjmcType_postion", "0");
        filterValues.put("jjslType", "");//排序参数
        filterValues.put("jjslType_postion", "0");
        // memberType starts from directly ("1"), and index 1 selects the "直属" entry in
        // directOptions (0 全部, 1 直属), so the popup opens matching the default request.
        filterValues.put("memberType", directly);//直属参数
        filterValues.put("memberType_postion", "1");
    }

    /*
     * 初始化刷新\加载更多
     */
    private void initRefresh() {
        // Both gestures feed requestList. Refresh restarts at page 1, and load-more picks the page
        // from nextPage.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 2 returned rows, so nextPage is -1 and pageNum goes from 2 to 3.
                // If page 3 then came back empty, nextPage is 3 and the next pull asks for page 3
                // again.
                if (nextPage == -1){
                    pageNum++;
                }else {
                    pageNum = nextPage;
                }
                requestList();
                // The spinner stops after 500 ms whether or not the response has arrived; the rows
                // appear later in onTerminalListLoaded.
                refreshLayout.finishLoadMore(500);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                requestList();
                refreshLayout.finishRefresh(500);
            }
        });

        // Plays the refresh animation and fires onRefresh, which requests page 1.
        refreshLayout.autoRefresh();
    }

    /*获取列表*/
    private void requestList() {
        // Each value is concatenated onto an empty string so the map always holds Strings built
        // from the current filter fields.
        requestParams.put("hardwareNo", ""+hardwareNo);
        requestParams.put("serchKey", ""+searchKey);
        requestParams.put("orderByNum", ""+orderByNum);
        requestParams.put("directly", ""+directly);
        requestParams.put("type", ""+typeFilter);
        requestParams.put("groupByHardwareNo",groupByHardwareNo);
        Logger.d("=====initRequestNet: requestParams::"+new Gson().toJson(requestParams));
        // The response comes back with the page number it was sent for.
        teamPresenter.getTeamTerminalList(pageNum,pageSize,requestParams);
    }

    /*下拉筛选*/
    private void requestHardwareTypes() {
        // The request carries no parameters; the result comes back through onHardwareTypesLoaded.
        HashMap<String, Object> params = new HashMap<>();
        hardwarePresenter.getHardwareTypeList(params);
    }

    /*刷新数据*/
    private void refreshData(){
        Logger.d("==========setRefreshData()");
        pageNum = 1;
        requestList();
    }

    // 选中项高亮，其余恢复默认样式
    private void updateTabStyle(TabLayout.Tab tab) {
        // Every tab is restyled on each call: white text on the selected background for the chosen
        // tab, grey on the normal background for the rest. Each tab needs a custom view containing
        // tab_text, as initTabs installs.
        for (int i = 0; i < atbDevTeam.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                TextView selected = (TextView) atbDevTeam.getTabAt(i).getCustomView().findViewById(R.id.tab_text);
                selected.setTextColor(getResColor(R.color.white));
                atbDevTeam.getTabAt(i).getCustomView().findViewById(R.id.tab_text).setVisibility(View.VISIBLE);
                atbDevTeam.getTabAt(i).getCustomView().findViewById(R.id.tab_text).setBackgroundResource(R.drawable.tablayout_item_selected);
            } else {
                TextView normal = (TextView) atbDevTeam.getTabAt(i).getCustomView().findViewById(R.id.tab_text);
                normal.setTextColor(getResColor(R.color.color_9197A6));
                atbDevTeam.getTabAt(i).getCustomView().findViewById(R.id.tab_text).setBackgroundResource(R.drawable.tablayout_item_normal);
            }
        }
    }

    @Override
    protected void eventOnClick() {
        //下拉维度选择
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDropDown();
            }
        });
    }

    /**
     * 筛选
     */
    private void showFilterDropDown() {
        // Until hardware types have loaded, a tap only requests them and returns without showing
        // the popup, so the user must tap again after they arrive.
        if (hardwareTypes == null||hardwareTypes.isEmpty()){
            requestHardwareTypes();
            return;
        }
        initFilterOptions();
        PopupFilters.showTeamFilter(mContext, dropDownView, filterValues, hardwareOptions, sortOptions,directOptions,
                new PopupFilters.OnPopupConfirmListener() {
                    @Override
                    public void onConfirm(Map<Object, String> values) {
                        // Keeping the returned map means the popup reopens on the positions just
                        // chosen. The four filter fields are read back by the keys that
                        // initFilterParams seeded.
                        filterValues = values;
                        hardwareNo = filterValues.get("jjmcType");
                        searchKey = filterValues.get("inputSearch");
                        orderByNum = filterValues.get("jjslType");
                        directly = filterValues.get("memberType");
                        pageNum = 1;
                        // autoRefresh fires onRefresh, which sets pageNum to 1 again and sends the
                        // request with the new filters.
                        refreshLayout.autoRefresh();
                    }
                });
    }

    @Override
    public void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> datas) {
        // A null or empty result leaves hardwareTypes as it was, so each later tap on the filter
        // keeps asking for the types again.
        if (datas != null && !datas.isEmpty()) {
            hardwareTypes = datas;
        }
    }

    @Override
    protected void initData() {
        // Filter defaults come first, so directly and filterValues agree before any request or
        // popup reads them.
        initFilterParams();
        requestHardwareTypes();
        // A transparent selector means tapped rows show no highlight.
        rvList.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new TerminalTeamAdapter(this);
        adapter.setOnExpandClickListener(new TerminalTeamAdapter.OnExpandClickListener() {
            @Override
            public void onExpandClick(int position) {
                // The adapter tracks a single expanded row, identified by its list position.
                adapter.setExpandedPosition(position);
            }
        });
        rvList.setAdapter(adapter);

        tabTitles.clear();
        tabTitles.add("全部");
        tabTitles.add("待激活");
        tabTitles.add("达标考核中");
        tabTitles.add("考核结束");
        atbDevTeam.setTitle(tabTitles);
        // The listener is registered before the start tab is selected below, so that selection can
        // set typeFilter and load the list.
        atbDevTeam.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                Logger.d("==============onTabSelected:" + position);

                //刷新数据
                if (position == 0) {
                    //1待激活 2达标考核中 3考核结束
                    typeFilter = "";
                }else if (1 == position) {
                    typeFilter = "1";
                }else if (2 == position) {
                    typeFilter = "2";
                }else if (3 == position) {
                    typeFilter = "3";
                }
                //收起下拉框
                if(dropDownView!=null&&dropDownView.isExpanded()){
                    dropDownView.collapseDropDown();
                }
                refreshData();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // initialTab must name an existing tab, or getTabAt returns null. initRefresh runs last,
        // so its auto-refresh also loads page 1 with the chosen tab's filter.
        atbDevTeam.getTabAt(initialTab).select();
        initRefresh();
    }

    @Override
    protected void initView() {
        //空布局
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyStateHelper = EmptyViewUtils.createEmptyService(rvList, "暂无数据~");
        // Bundle.getInt yields 0 when "selectTab" is absent, so the list then opens on "全部".
        // initData reads this value when selecting the start tab.
        initialTab = bundle.getInt("selectTab");
    }

    @Override
    public void onTerminalListLoaded(List<TerminalListPersonTeamAllRsBean.DataBean> datas,int totalCount,int page) {
        // A later page than the one now asked for was sent before a refresh, tab or filter change
        // restarted the list, so it is dropped.
        if (page > pageNum) {
            return;
        }
        // Only page 1 carries the total shown at the top. The adapter gets the current direct
        // filter before the rows are set.
        if(page==1){
            this.totalCount = totalCount;
            tvDevTeamTotalnum.setText("总计:"+this.totalCount+"台");
            if (adapter!=null){
                adapter.setDirectlyValue(directly);
            }
        }
        // With no rows, nextPage becomes this page, so the next load-more asks for it again. On
        // page 1 the whole list shows the empty state; on later pages the footer is removed before
        // being added, so it appears once.
        if (datas == null || datas.isEmpty()) {
            //加载更多中无数据
            nextPage = page;
            if(this.nextPage==1){
                emptyStateHelper.showEmptyLayout();
            }else{
                rvList.removeFooterView(emptyView);
                rvList.addFooterView(emptyView);
            }
            return;
        }
        //刷新中有数据
        nextPage = -1;
        rvList.removeFooterView(emptyView);
        emptyStateHelper.showSuccessLayout();
        if(page==1){
            // Page 1 replaces every row and resets the adapter on the list; later pages append to
            // what is there.
            adapter.replaceAll(datas);
            rvList.setAdapter(adapter);
        }else{
            adapter.addAll(datas);
        }


    }

    // The layout must contain every id the binding looks up, or the binding throws while the
    // activity starts.
    @Override
    public int getContentView() {
        return R.layout.activity_dev_team_all;
    }

    @Override
    protected String setTitle() {
        return "团队机具";
    }

}
