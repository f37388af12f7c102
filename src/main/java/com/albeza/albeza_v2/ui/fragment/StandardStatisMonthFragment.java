/*
 * Shows this month's standard-attainment statistics in one paged list that switches between a
 * personal mode and a team mode. An event-bus message picks the mode, resets the filters and
 * starts a refresh. The refresh and load-more listeners set pageIndex and call requestData, which
 * sends the date type and mode-specific parameters to one of two presenters. Their callbacks fill
 * or append to the matching adapter, and an empty page is remembered in nextPage so the next
 * load-more asks for it again. A broadcast carrying group and child positions toggles child
 * expansion, with at most one child open per mode.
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

import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.albeza.albeza_v2.adapter.TeamStatisAdapter;
import com.albeza.albeza_v2.adapter.StandardStatisAdapter;
import com.albeza.albeza_v2.util.DropDownPopups;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2.ui.fragment.dev.RecDevBaseFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.mvp.standard.PersonStandardPresenter2;
import com.albeza.albeza_v2.mvp.standard.PersonStandardView2;
import com.albeza.albeza_v2.mvp.standard.TeamStandardPresenter;
import com.albeza.albeza_v2.mvp.standard.TeamStandardView;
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
 * @desc ：达标统计本月的fragment
 */
@PresenterBinding(presenter = {PersonStandardPresenter2.class, TeamStandardPresenter.class})
public class StandardStatisMonthFragment extends RecDevBaseFragment implements PersonStandardView2,TeamStandardView {
    // Serves personal-mode requests; requestData calls it only while dataType is "standard_zy".
    @InjectPresenter
    PersonStandardPresenter2 personPresenter;
    // Set in onCreateView and released in onDestroyView; the bound view fields are null outside
    // that span.
    Unbinder unbinder;
    @BindView(R.id.rl_team_screen)
    RelativeLayout rlTeamScreen;
    @BindView(R.id.tv_team_time)
    TextView tvTeamTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    @InjectPresenter
    TeamStandardPresenter teamPresenter;
    protected boolean isLoaded = false;
    // 当前请求的页码
    private int pageIndex = 1;
    // Fixed page size sent with every request of either mode.
    private int pageSize = 10;
    // -1 means the last page returned rows, so load-more moves on to the next page; any other
    // value is a page that came back empty and will be requested again.
    private int nextPage = -1;
    private int position;
    private StatusLayoutManager statusLayoutManager;
    private TeamStatisAdapter teamAdapter;
    private StandardStatisAdapter personAdapter;
    private String teamId = "";
    // Starts as the stored user's number and is overwritten from the arguments in initData.
    private String agentNo = UserData.getUserDataInSP().getUserNo();
    // "standard_zy" selects personal mode in requestData; any other value selects team mode.
    private String dataType = "standard_zy";
    private String dateType = "MONTH";
    // True while the team-member filter holds "1" (direct members); the "0" (all) choice sets it
    // false.
    private boolean directly = true;
    private String sort = "DESC";
    private String userName = "";
    // Sent as the team query date; it falls back to defaultDate whenever the filter leaves the
    // query time empty.
    private String searchDate = "";
    private String timeFilter = "";
    private List<AutoSelectItem> personSortItems = new ArrayList<>();
    private List<AutoSelectItem> teamMemberItems = new ArrayList<>();
    // Popup state: the search text, the query time, and two positions that index personSortItems
    // and teamMemberItems as strings.
    private Map<String, Object> filterParams = new HashMap<>();
    // Reassigned to the adapter's data after each page, so the receiver edits the same row objects
    // the adapter draws.
    private List<PersonStandardCountInfo.Data> personDataList = new ArrayList<>();
    private boolean personExpanded = false;// 二级listView只能一个展开
    private List<PersonStandardCountTeamInfo.Data.ListBean> teamDataList = new ArrayList<>();
    private boolean teamExpanded = false;// 二级listView只能一个展开
    // Current month from DateUtils.getMonthOffset(0, 0), refreshed on each mode switch.
    private String defaultDate = "";

    // The "team_id" and "agentNo" keys are read back in initData, which expects these arguments to
    // be present.
    public static StandardStatisMonthFragment newInstance(String teamId, String agentNo) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        bundle.putString("agentNo", agentNo);
        StandardStatisMonthFragment fragment = new StandardStatisMonthFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // The default positions match the other defaults: sort position 0 is "DESC", and team-member
    // position 1 is "1", so directly is true.
    private void resetFilter() {
        filterParams.clear();
        filterParams.put("search", "");
        filterParams.put("query_time", "");
        filterParams.put("trans_number_postion", "0");
        filterParams.put("team_member_postion", "1");
    }

    // 重新加载数据
    private void requestData() {
        // Personal mode sends only dateType. Team mode also sends the filter values, and put
        // overwrites the previous request's entries in the reused map.
        if (dataType.equals("standard_zy")) {
            personParams.put("dateType", dateType);
            personPresenter.reqPersonStandardCount(pageIndex, pageSize, personParams);
        } else {
            teamParams.put("dateType", dateType);
            teamParams.put("directly", directly);
            teamParams.put("sort", sort);
            teamParams.put("userName", userName);
            teamParams.put("searchDate", searchDate);
            teamPresenter.reqTeamStandardCount(pageIndex, pageSize, teamParams);
        }
    }

    // Non-empty pages clear the end footer and show the list. Page 1 replaces the rows and
    // re-attaches the adapter; later pages append. An empty page sets nextPage to the current
    // page: on page 1 it shows the empty layout, otherwise the no-more-data footer.
    private void showPersonData(List<PersonStandardCountInfo.Data> list) {
        if (list != null && !list.isEmpty()) {
            listView.removeFooterView(emptyFooterView);
            statusLayoutManager.showSuccessLayout();
            nextPage = -1;
            if (pageIndex == 1) {
                personAdapter.replaceAll(list);
                listView.setAdapter(personAdapter);
            } else {
                personAdapter.addAll(list);
            }
            personDataList = personAdapter.getData();
            personAdapter.notifyDataSetHasChanged();
        } else {
            nextPage = pageIndex;
            if (nextPage == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                // Removing the footer before adding it keeps a single footer when several empty
                // pages arrive in a row.
                listView.removeFooterView(emptyFooterView);
                listView.addFooterView(emptyFooterView);
            }
        }
    }

    // Same flow as showPersonData for team rows. On page 1 the current directly flag is passed to
    // the adapter before the rows are replaced.
    private void showTeamData(List<PersonStandardCountTeamInfo.Data.ListBean> list) {
        if (list != null && !list.isEmpty()) {
            listView.removeFooterView(emptyFooterView);
            statusLayoutManager.showSuccessLayout();
            nextPage = -1;
            if (pageIndex == 1) {
                if (teamAdapter != null) {
                    teamAdapter.setDirectly(directly);
                }
                teamAdapter.replaceAll(list);
                listView.setAdapter(teamAdapter);
            } else {
                teamAdapter.addAll(list);
            }
            teamDataList = teamAdapter.getData();
            teamAdapter.notifyDataSetHasChanged();
        } else {
            nextPage = pageIndex;
            if (nextPage == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                listView.removeFooterView(emptyFooterView);
                listView.addFooterView(emptyFooterView);
            }
        }
    }

    // The callback turns stored positions into request values. Example: trans_number_postion "1"
    // picks personSortItems[1], which is "ASC". team_member_postion "0" picks "0", which sets
    // directly to false. It then restarts from page 1.
    private void showFilterPopup() {
        DropDownPopups.showStandardTeamPopup(mContext, filterParams, dateType, tvTofilter, dropDownView, personSortItems,
                teamMemberItems, new DropDownPopups.OnPopupClickListener() {
                    @Override
                    public void onPopupOnClick(String type, Map<String, Object> dates) {
                        filterParams = dates;
                        String search = dates.get("search").toString();
                        String queryTime = dates.get("query_time").toString();
                        String transNumber = personSortItems.get(Integer.valueOf(dates.get("trans_number_postion").toString()))
                                .getValue();
                        String teamMember = teamMemberItems.get(Integer.valueOf(dates.get("team_member_postion").toString()))
                                .getValue();
                        userName = search;
                        searchDate = queryTime;
                        // An empty query time means "no date chosen", so the current month is used
                        // instead and searchDate is never left empty.
                        if (TextUtils.isEmpty(queryTime)) {
                            searchDate = defaultDate;
                        }
                        sort = transNumber;
                        if ("0".equals(teamMember)) {
                            directly = false;
                        } else {
                            directly = true;
                        }
                        pageIndex = 1;
                        refreshLayout.autoRefresh();
                    }
                });
    }

    @Override
    protected void initData() {
        // Registers on the bus and the broadcast receiver and builds both adapters before the
        // closing autoRefresh, because a response may arrive once that refresh starts.
        AppBus.getInstance().register(this);
        statusLayoutManager = EmptyViewUtils.createEmptyService(listView, getResources().getString(R.string.status_empty_msg));
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        // 广播接收器
        IntentFilter filter = new IntentFilter();
        // Only intents with this exact action reach ExpandReceiver, which checks the action again.
        filter.addAction("expMonthAdapterPostion");
        expandReceiver = new ExpandReceiver();
        mContext.registerReceiver(expandReceiver, filter);
        resetFilter();
        personSortItems.clear();
        personSortItems.add(new AutoSelectItem("达标数由高到低", "DESC"));
        personSortItems.add(new AutoSelectItem("达标数由低到高", "ASC"));
        teamMemberItems.clear();
        teamMemberItems.add(new AutoSelectItem("全部", "0"));
        teamMemberItems.add(new AutoSelectItem("直属", "1"));
        defaultDate = DateUtils.getMonthOffset(0, 0);
        searchDate = defaultDate;
        Bundle arguments = getArguments();
        // getArguments is dereferenced directly, so the fragment relies on being built through
        // newInstance.
        teamId = arguments.getString("team_id", "");
        agentNo = arguments.getString("agentNo", UserData.getUserDataInSP().getUserNo());
        // The team filter bar is hidden because the fragment starts in personal mode; onReqEvent
        // shows it for team mode.
        rlTeamScreen.setVisibility(View.GONE);
        personAdapter = new StandardStatisAdapter(mContext);
        personAdapter.setFilter(dataType, dateType);
        teamAdapter = new TeamStatisAdapter(mContext);
        teamAdapter.updateTypes("standard_team", dateType);
        listView.setAdapter(personAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Marks page 1 as the page to retry until the response arrives. requestData uses
                // the current pageIndex, so pageIndex is set to 1 first.
                pageIndex = 1;
                nextPage = 1;
                requestData();
                // Ends the refresh animation after 1000 ms whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 2 returned rows, so nextPage is -1 and pageIndex becomes 3. If
                // page 3 comes back empty, nextPage is 3 and the next pull requests page 3 again
                // instead of 4.
                if (nextPage == -1) {
                    pageIndex++;
                } else {
                    pageIndex = nextPage;
                }
                requestData();
                refreshLayout.finishLoadMore(1000);
            }
        });
        refreshLayout.autoRefresh();
    }

    @Override
    public void showPersonStandardCount(List<PersonStandardCountInfo.Data> mDataBean, int count) {
        // A null result leaves the list unchanged, while an empty list reaches showPersonData and
        // shows the empty or end state.
        if (mDataBean == null) {
            return;
        }
        showPersonData(mDataBean);
    }

    @Override
    public void collapseFilterDropDown() {
        // The null check covers calls made after onDestroyView, when unbind has cleared
        // dropDownView.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }

    // Registered in initData and unregistered in onDestroy.
    private StandardStatisMonthFragment.ExpandReceiver expandReceiver;
    private View emptyFooterView;
    private Map<String, Object> personParams = new HashMap<>();
    private Map<String, Object> teamParams = new HashMap<>();

    // Toggles one child row's expansion. "teamType" in the type extra selects the team rows; any
    // other value selects the person rows. Both positions arrive as string extras, and
    // Integer.valueOf throws NumberFormatException on a missing or non-numeric value.
    private class ExpandReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("expMonthAdapterPostion".equals(intent.getAction())) {
                if ("teamType".equals(intent.getStringExtra("type"))) {
                    int groupPosition = Integer.valueOf(intent.getStringExtra("groupPostion"));
                    int childPosition = Integer.valueOf(intent.getStringExtra("expAdapterPostion"));
                    PersonStandardCountTeamInfo.Data.ListBean.Children children =
                            teamDataList.get(groupPosition).getChildren().get(childPosition);
                    // Tapping an open child closes it. Tapping a closed child first closes every
                    // child in the mode, if any is marked open, and then opens the tapped one.
                    if (children.isShowExp()) {// 当前已经展开
                        teamExpanded = false;
                        children.setShowExp(false);
                    } else {
                        if (teamExpanded) { // 在close
                            for (PersonStandardCountTeamInfo.Data.ListBean listBean : teamDataList) {
                                for (PersonStandardCountTeamInfo.Data.ListBean.Children openChildren : listBean.getChildren()) {
                                    openChildren.setShowExp(false);
                                }
                            }
                        }
                        teamExpanded = true;
                        children.setShowExp(true);
                    }
                        // Handing the adapter its own row list and notifying it redraws the rows
                        // with the changed expansion flags.
                        teamAdapter.replaceAll(teamDataList);
                        teamAdapter.notifyDataSetHasChanged();
                } else {

                    int groupPosition = Integer.valueOf(intent.getStringExtra("groupPostion"));
                    int childPosition = Integer.valueOf(intent.getStringExtra("expAdapterPostion"));
                    // With no person rows loaded, the broadcast is ignored rather than indexing an
                    // empty list.
                    if (null == personDataList || personDataList.size() == 0) {
                        return;
                    }
                    PersonStandardCountInfo.Data.Children1 children =
                            personDataList.get(groupPosition).getChildren().get(childPosition);

                    if (children.isShowExp()) {// 当前已经展开
                        personExpanded = false;
                        children.setShowExp(false);
                    } else {
                        if (personExpanded) { // 在close
                            for (PersonStandardCountInfo.Data data : personDataList) {
                                for (PersonStandardCountInfo.Data.Children1 openChildren : data.getChildren()) {
                                    openChildren.setShowExp(false);
                                }
                            }
                        }
                        personExpanded = true;
                        children.setShowExp(true);
                    }
                    Logger.d(personDataList.size()+"");
                        personAdapter.replaceAll(personDataList);
                        personAdapter.notifyDataSetHasChanged();

                }
            }
        }
    }

    // An Otto subscriber that switches mode: each recognised event picks a data type, adapter and
    // filter-bar visibility. Every event, recognised or not, then resets the filter and request
    // values to their defaults and refreshes from page 1.
    @Subscribe
    public void onReqEvent(ReqEvent data) {
        String event = data.getEvent();
        if (TextUtils.equals(event, "reqEventStandardZy")) {
            dataType = "standard_zy";
            personAdapter.setFilter(dataType, dateType);
            listView.setAdapter(personAdapter);
            rlTeamScreen.setVisibility(View.GONE);
        } else if (TextUtils.equals(event, "reqEventStandardTeam")) {
            dataType = "standard_team";
            teamAdapter.updateTypes(dataType, dateType);
            listView.setAdapter(teamAdapter);
            rlTeamScreen.setVisibility(View.VISIBLE);
        }
        dropDownView.collapseDropDown();
        resetFilter();
        sort = "DESC";
        userName = "";
        directly = true;
        pageIndex = 1;
        defaultDate = DateUtils.getMonthOffset(0, 0);
        searchDate = defaultDate;
        // Shows the month that searchDate was just reset to.
        tvTeamTime.setText(defaultDate);
        refreshLayout.autoRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields to the view returned by the base fragment.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // The receiver outlives the view and is removed here, while the bus registration is
        // dropped earlier in onDestroyView.
        super.onDestroy();
        if (expandReceiver != null) {
            mContext.unregisterReceiver(expandReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppBus.getInstance().unregister(this);
        // Clears every bound view field, so code that runs later must not touch them.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_tofilter)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tofilter:
                // The tv_tofilter id is the only one this method is wired to, so the switch has a
                // single case.
                showFilterPopup();
                break;
        }
    }

    // Team results carry totals beside the rows. The header is rewritten only when rows are
    // present, so an empty page keeps the previous totals.
    @Override
    public void showTeamStandardCount(PersonStandardCountTeamInfo.Data mDataBean, int count) {
        if (mDataBean == null) {
            return;
        }
        List<PersonStandardCountTeamInfo.Data.ListBean> list = mDataBean.getList();
        if (list.size() > 0) {
            // Example: 5 members with 12 activated terminals reads "共5个成员，激活12台".
            tvNumber.setText("共" + mDataBean.getUserCount() + "个成员，激活" + mDataBean.getTerminalCount() + "台");
        }
        showTeamData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_standard_statis_month;
    }
}
