/*
 * Shows paged transaction-count rows in a pull-to-refresh list, in personal mode (trans_zy) or
 * team mode (trans_team); ReqEvent bus events switch between the two. Refresh and load-more set
 * page and call loadData, which picks the presenter for the current mode. The presenter callbacks
 * pass rows to showCountList, which replaces or appends adapter data and records in resumePage
 * which page to retry. The filter popup writes userName, searchDate, sort and directly, then
 * starts a refresh. A broadcast receiver toggles the expanded state of child rows in dataList,
 * which is shared with the adapter.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.adapter.TransStatisDaysAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.mvp.transcount.PersonTransCountPresenter;
import com.albeza.albeza_v2.mvp.transcount.PersonTransCountView;
import com.albeza.albeza_v2.mvp.transcount.TeamTransCountPresenter;
import com.albeza.albeza_v2.mvp.transcount.TeamTransCountView;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2.util.DropDownPopups;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2.ui.fragment.dev.RecDevBaseFragment;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both presenters are injected, but each request goes to only one of them, chosen by transType in
 * loadData, and each answers through its own view callback.
 */
@PresenterBinding(presenter = {PersonTransCountPresenter.class, TeamTransCountPresenter.class})
public class TransStatisMonthFragment extends RecDevBaseFragment implements PersonTransCountView, TeamTransCountView {
    @BindView(R.id.rl_team_screen)
    RelativeLayout rlTeamScreen;
    @BindView(R.id.tv_team_time)
    TextView tvTeamTime;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    @InjectPresenter
    PersonTransCountPresenter personPresenter;
    @InjectPresenter
    TeamTransCountPresenter teamPresenter;

    // Set in onCreateView and released in onDestroyView.
    Unbinder unbinder;
    private TransStatisDaysAdapter adapter;
    private StatusLayoutManager statusView;
    private View noDataView;

    private PositionReceiver receiver;
    // Kept between requests; loadData overwrites only dateType here.
    private Map<String, Object> personParams = new HashMap<>();
    // Each team request rewrites all five keys from the current fields, so a filter change reaches
    // the next request.
    private Map<String, Object> teamParams = new HashMap<>();
    protected boolean isFirstLoad = false;
    // One-based. Refresh and a filter change put it back to 1.
    private int page = 1;
    private int pageSize = 10;
    // -1 means the last page returned rows, so load-more goes to page + 1. Otherwise it holds the
    // page that came back empty, and load-more asks for it again. Example: page 3 is empty, so
    // resumePage is 3 and the next load-more requests 3, not 4.
    private int resumePage = -1;
    private int totalCount;
    private String teamId = "";
    // Replaced in initView by the "agentNo" argument, with the stored user number as the default.
    private String agentNo = UserData.getUserDataInSP().getUserNo();
    private String transType = "trans_zy";   //交易类型：trans_zy：自营 trans_team：团队
    // Sent with both request types and passed to adapter.updateFilter.
    private String dateType = "MONTH";
    // True keeps only direct members. It becomes false when the popup's team-member value is "0".
    private boolean directly = true;
    // Takes the value ("DESC" or "ASC") of the chosen transNumberOptions entry.
    private String sort = "DESC";
    private String userName = "";
    // Falls back to defaultDate whenever the popup returns an empty query time.
    private String searchDate = "";

    // The popup returns positions, not values, so list order matters. teamMemberOptions index 0
    // holds "0" and index 1 holds "1", which makes the reset position "1" match directly = true.
    private List<AutoSelectItem> transNumberOptions = new ArrayList<>();
    private List<AutoSelectItem> teamMemberOptions = new ArrayList<>();
    // Keys are search, query_time, trans_number_postion and team_member_postion. Positions are
    // stored as strings and parsed when the popup closes.
    private Map<String, Object> filterValues = new HashMap<>();

    // Points at the adapter's own list after each load, so the receiver's index lookups and flag
    // changes act on the rows being shown.
    private List<PersonTransCountInfo.Data> dataList = new ArrayList<>();
    // True while some child row is expanded. It lets the receiver skip the collapse-all pass when
    // nothing is open.
    private boolean isShowExp = false;
    // Result of DateUtils.getMonthOffset(0,0), taken in initView and again on each ReqEvent.
    private String defaultDate = "";


    // The bound field is null after unbind, so the check covers calls that arrive once the view is
    // gone.
    private void collapseDropDownIfOpen() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }

    // The keys "team_id" and "agentNo" must match the ones initView reads back.
    public static TransStatisMonthFragment newInstance(String team_id, String agentNo) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", team_id);
        bundle.putString("agentNo", agentNo);
        TransStatisMonthFragment fragment = new TransStatisMonthFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 重置筛选参数
     */
    private void resetFilters() {
        // Clears first, so keys the popup added are dropped. The defaults select the first sort
        // option (DESC) and team-member position 1 (direct).
        filterValues.clear();
        filterValues.put("search","");
        filterValues.put("query_time","");
        filterValues.put("trans_number_postion", "0");
        filterValues.put("team_member_postion", "1");
    }

    // personParams carries only dateType, while teamParams carries every team filter. Paging comes
    // from the page field and the fixed pageSize of 10.
    private void loadData() {
        if (transType.equals("trans_zy")) {
            personParams.put("dateType", dateType);
            personPresenter.reqPersonTransCount(page,pageSize,personParams);
        }else {
            teamParams.put("dateType", dateType);
            teamParams.put("directly",directly);
            teamParams.put("sort",sort);
            teamParams.put("userName",userName);
            teamParams.put("searchDate",searchDate);
            teamPresenter.reqTeamTransCount(page,pageSize,teamParams);
        }

    }

    // Called from both presenter callbacks once they have ruled out null. An empty list counts as
    // "no more data".
    private void showCountList(List<PersonTransCountInfo.Data> mDataBean) {
        if (mDataBean == null || mDataBean.isEmpty()) {
            // Remembers the empty page so that load-more asks for it again instead of skipping
            // past it.
            resumePage = page;
            if (page == 1) {
                statusView.showEmptyLayout();
            } else {
                // Removing before adding keeps the no-data footer from being attached twice when
                // several pages come back empty.
                listView.removeFooterView(noDataView);
                listView.addFooterView(noDataView);
            }
            return;
        }
        listView.removeFooterView(noDataView);
        statusView.showSuccessLayout();
        // A non-empty result clears the retry marker, so the next load-more moves forward.
        resumePage = -1;
        // The first page replaces the rows and reattaches the adapter; later pages append.
        if (page == 1) {
            if(transType == "trans_team") {
                adapter.setDirectly(directly);
            }
            adapter.replaceAll(mDataBean);
            listView.setAdapter(adapter);
        } else {
            adapter.addAll(mDataBean);
        }
        // Keeps dataList aligned with the adapter so receiver indexes refer to the rows on screen.
        dataList = adapter.getData();
        adapter.notifyDataSetHasChanged();
    }

    /**
     * 显示筛选弹窗
     */
    private void showFilterPopup() {
        DropDownPopups.showTransMonthPopup(mContext, dateType, filterValues, tvTofilter, dropDownView, transNumberOptions, teamMemberOptions, new DropDownPopups.OnPopupClickListener() {
            @Override
            public void onPopupOnClick(String tag, Map<String, Object> dates) {
                // Stored so the next popup opens with the same choices.
                filterValues = dates;
                String search = dates.get("search").toString();
                String queryTime = dates.get("query_time").toString();
                // Positions index the option lists built in initView; an index outside them throws
                // here.
                String transNumber = transNumberOptions.get(Integer.valueOf(dates.get("trans_number_postion").toString())).getValue();
                String teamMember = teamMemberOptions.get(Integer.valueOf(dates.get("team_member_postion").toString())).getValue();
                userName = search;
                searchDate = queryTime;
                if (TextUtils.isEmpty(queryTime)) {
                    searchDate = defaultDate;
                }
                // The header shows the effective date, including the fallback.
                tvTeamTime.setText(searchDate);
                sort = transNumber;
                if ("0".equals(teamMember)) {
                    directly = false;
                } else {
                    directly = true;
                }
                // autoRefresh goes through onRefresh, which sets page to 1 again and reloads with
                // the new team parameters.
                page = 1;
                //刷新
                refreshLayout.autoRefresh();

            }
        });
    }


    @Override
    protected void initView() {
        // Registers for ReqEvent; the matching unregister is in onDestroyView.
        AppBus.getInstance().register(this);
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        // Wraps the list so that the empty layout can replace it when page 1 has no rows.
        statusView = EmptyViewUtils.createEmptyService(listView, getResources().getString(R.string.status_empty_msg));
        // 注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("transMonthAdapterPostion");
        receiver = new PositionReceiver();
        // Receives row-toggle broadcasts; unregistered in onDestroy.
        mContext.registerReceiver(receiver, filter);

        resetFilters();

        //筛选处理
        transNumberOptions.clear();
        transNumberOptions.add(new AutoSelectItem("交易量由高到低","DESC"));
        transNumberOptions.add(new AutoSelectItem("交易量由低到高", "ASC"));
        teamMemberOptions.clear();
        teamMemberOptions.add(new AutoSelectItem("全部", "0"));
        teamMemberOptions.add(new AutoSelectItem("直属", "1"));

        defaultDate = DateUtils.getMonthOffset(0,0);
        searchDate = defaultDate;
        tvTeamTime.setText(defaultDate);

        // Expects the arguments set by newInstance.
        Bundle bundle = getArguments();
        teamId = bundle.getString("team_id", "");
        agentNo = bundle.getString("agentNo", UserData.getUserDataInSP().getUserNo());
        // The team filter bar stays hidden until a reqEventTransTeam event arrives.
        rlTeamScreen.setVisibility(View.GONE);

        adapter = new TransStatisDaysAdapter(mContext);
        adapter.updateFilter(transType, dateType);
        listView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Set to 1 so that a load-more fired before this reply arrives retries page 1
                // instead of page 2. A non-empty reply puts it back to -1.
                resumePage = 1;
                loadData();
                // Ends the spinner after a fixed delay, whether or not the reply has come.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (resumePage == -1) {
                    page = page + 1;
                } else {
                    page = resumePage;
                }
                loadData();
                refreshLayout.finishLoadMore(1000);

            }
        });
        // Runs onRefresh, which issues the first request.
        refreshLayout.autoRefresh();
    }

    // A null list leaves the list and paging unchanged, while an empty list is treated as the end
    // of data; mCount is not read.
    @Override
    public void onPersonCountLoaded(List<PersonTransCountInfo.Data> mDataBean,int mCount) {
        if (mDataBean == null) {
            return;
        }
        showCountList(mDataBean);
    }

    @Override
    public void collapseFilterDropDown() {
        collapseDropDownIfOpen();
    }

    @Override
    public void onTeamCountLoaded(List<PersonTransCountInfo.Data> mDataBean,int mCount) {
        if (mDataBean == null) {
            return;
        }
        showCountList(mDataBean);
    }

    // An event string other than the two names below keeps the current mode but still resets the
    // filters and reloads.
    @Subscribe
    public void onReqEvent(ReqEvent event) {
        String reqEvent = event.getEvent();
        if (TextUtils.equals(reqEvent, "reqEventTransZy")) {
            transType = "trans_zy";
            adapter.updateFilter(transType, dateType);
            rlTeamScreen.setVisibility(View.GONE);
        }else if (TextUtils.equals(reqEvent, "reqEventTransTeam")) {
            transType = "trans_team";
            adapter.updateFilter(transType, dateType);
            rlTeamScreen.setVisibility(View.VISIBLE);
        }

        dropDownView.collapseDropDown();

        page = 1;
        // Matches the defaults written by resetFilters, so the popup and the request fields agree
        // after a mode switch.
        sort = "DESC";
        userName = "";
        directly = true;
        resetFilters();

        defaultDate = DateUtils.getMonthOffset(0,0);
        searchDate = defaultDate;
        tvTeamTime.setText(defaultDate);
        refreshLayout.autoRefresh();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    // Toggles one child row. At most one child is expanded at a time: before expanding a new one,
    // every child in dataList is collapsed. The position extras are strings parsed with
    // Integer.valueOf. A non-numeric or out-of-range value is ignored.
    private class PositionReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if("transMonthAdapterPostion".equals(intent.getAction())) {
                PersonTransCountInfo.Data.Children1 bean;
                try {
                    int groupPositon = Integer.valueOf(intent.getStringExtra("groupPostion"));
                    int expAdapterPostion = Integer.valueOf(intent.getStringExtra("expAdapterPostion"));
                    bean = dataList.get(groupPositon).getChildren().get(expAdapterPostion);
                } catch (NumberFormatException | IndexOutOfBoundsException e) {
                    return;
                }
                // Tapping the expanded child closes it. Because only one child is open at a time,
                // the flag can be cleared.
                if(bean.isShowExp()){
                    isShowExp = false;
                    bean.setShowExp(false);
                }else{
                    if(isShowExp){
                        for(PersonTransCountInfo.Data b : dataList){
                            // Rows without children are skipped.
                            if(b.getChildren() == null){
                                continue;
                            }
                            for(PersonTransCountInfo.Data.Children1 bean1 : b.getChildren()){
                                bean1.setShowExp(false);
                            }
                        }
                    }
                    isShowExp = true;
                    bean.setShowExp(true);
                }
                Logger.d(dataList.size() + "");
                // dataList is the adapter's own list, so this refreshes the rows with their new
                // flags.
                adapter.replaceAll(dataList);
                adapter.notifyDataSetHasChanged();
            }


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 反注册广播接收器
        if(receiver != null){
            // Pairs with registerReceiver in initView; receiver is set only there.
            mContext.unregisterReceiver(receiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both are undone with the view, so no bus event or bound field is used after this point.
        AppBus.getInstance().unregister(this);
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trans_statis_month;
    }

    @OnClick({R.id.tv_tofilter})
    public void onViewClicked(View view) {
        // tv_tofilter is the only id bound to this handler.
        if (view.getId() == R.id.tv_tofilter) {
            /* 显示筛选弹窗 */
            showFilterPopup();
        }
    }
}
