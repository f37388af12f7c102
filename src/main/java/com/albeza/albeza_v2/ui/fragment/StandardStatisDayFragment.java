/*
 * Shows daily ("DAY") achievement counts in a paged list, in either a personal mode or a team mode
 * chosen by `statisType`. Pull-to-refresh and load-more set the page and call `requestData`, which
 * asks the matching presenter for data. The presenter answers through `showPersonStandardCount` or
 * `showTeamStandardCount`. These feed `handlePersonList` or `handleTeamList`, which replace or
 * append adapter rows and show the empty layout or a no-more-data footer. Bus events switch modes
 * and reset every team filter, the filter popup changes the team query fields, and a broadcast
 * receiver toggles expanded child rows so that at most one stays open.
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
import com.albeza.albeza_v2.adapter.StandardStatisAdapter;
import com.albeza.albeza_v2.adapter.TeamStatisAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.mvp.standard.PersonStandardPresenter2;
import com.albeza.albeza_v2.mvp.standard.PersonStandardView2;
import com.albeza.albeza_v2.mvp.standard.TeamStandardPresenter;
import com.albeza.albeza_v2.mvp.standard.TeamStandardView;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.albeza.albeza_v2.ui.fragment.dev.RecDevBaseFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2.util.DropDownPopups;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.squareup.otto.Subscribe;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 达标统计日查
 */
@PresenterBinding(presenter = {PersonStandardPresenter2.class, TeamStandardPresenter.class})
public class StandardStatisDayFragment extends RecDevBaseFragment implements PersonStandardView2, TeamStandardView {

    @InjectPresenter
    PersonStandardPresenter2 personPresenter;
    // Set in onCreateView and released in onDestroyView; the bound views are only usable between
    // those two calls.
    Unbinder unbinder;
    @InjectPresenter
    TeamStandardPresenter teamPresenter;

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

    private int position;
    private StandardStatisAdapter personAdapter;
    private TeamStatisAdapter teamAdapter;
    private StatusLayoutManager statusLayout;
    private View footerView;

    private ExpandReceiver expandReceiver;
    private Map<String, Object> personParams = new HashMap();
    private Map<String, Object> teamParams = new HashMap();
    protected boolean loading = false;
    // 1-based page sent with each request; refresh and mode or filter changes put it back to 1.
    private int pageIndex = 1;
    private int pageSize = 10;
    // -1 means the last page returned rows. Otherwise it holds the page number that came back
    // empty, so the next load-more asks for that same page again instead of skipping past it.
    // Example: page 3 is empty, so nextPage becomes 3, and load-more then requests page 3, not 4.
    private int nextPage = -1;

    private String teamId = "";
    private String agentNo = UserData.getUserDataInSP().getUserNo();
    // "standard_zy" selects personal mode; any other value makes requestData use the team
    // presenter.
    private String statisType = "standard_zy";
    private String dateType = "DAY";
    private boolean directly = true;    // false是全部，true是直属
    private String sort = "DESC";

    private String userName = "";
    // Date sent in team requests; when the popup gives no date, it falls back to defaultDate.
    private String searchDate = "";
    private String queryDate = "";
    // Sort options; the popup stores the chosen index in filterParams under
    // "trans_number_postion", and that index selects the sort value sent to the server.
    private List<AutoSelectItem> transNumberItems = new ArrayList<>();
    // Scope options; value "0" maps to directly=false and "1" to directly=true.
    private List<AutoSelectItem> teamMemberItems = new ArrayList<>();
    // Popup state; positions are kept as strings and parsed with Integer.valueOf in the popup
    // callback.
    private Map<String, Object> filterParams = new HashMap<>();

    // Same list the person adapter holds after each page, so the receiver can flip expand flags
    // and push the list back.
    private List<PersonStandardCountInfo.Data> personData = new ArrayList<>();
    // True while some personal child row is expanded; it tells the receiver whether others must be
    // collapsed first.
    private boolean personExpanded = false;

    private List<PersonStandardCountTeamInfo.Data.ListBean> teamData = new ArrayList<>();
    private boolean teamExpanded = false;
    private String defaultDate = "";

    // Packs the team id and agent number into arguments; initData reads them back with
    // getArguments.
    public static StandardStatisDayFragment newInstance(String teamId, String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        StandardStatisDayFragment fragment = new StandardStatisDayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_standard_statis_day;
    }

    @Override
    protected void initData() {
        // Registers for the bus events handled by onReqEvent; onDestroyView unregisters.
        AppBus.getInstance().register(this);

        statusLayout = EmptyViewUtils.createEmptyService(listView, getResources().getString(R.string.status_empty_msg));
        // Footer shown under the list when a later page comes back empty.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("expDayAdapterPostion");
        expandReceiver = new ExpandReceiver();
        // Registered on mContext here and unregistered in onDestroy.
        mContext.registerReceiver(expandReceiver, intentFilter);

        // Default team-member position "1" indexes "直属" (value "1"), which matches the initial
        // directly=true.
        resetFilterParams();
        transNumberItems.clear();
        transNumberItems.add(new AutoSelectItem("达标数由高到低", "DESC"));
        transNumberItems.add(new AutoSelectItem("达标数由低到高", "ASC"));
        teamMemberItems.clear();
        teamMemberItems.add(new AutoSelectItem("全部", "0"));
        teamMemberItems.add(new AutoSelectItem("直属", "1"));
        defaultDate = DateUtils.getDateOffset(0, 0);
        searchDate = defaultDate;

        Bundle bundle = getArguments();
        // Expects arguments set by newInstance; the bundle is read without a null check.
        teamId = bundle.getString("team_id", "");
        agentNo = bundle.getString("agentNo", UserData.getUserDataInSP().getUserNo());

        // Starts in personal mode, so the team filter bar is hidden until a team event arrives.
        rlTeamScreen.setVisibility(View.GONE);

        personAdapter = new StandardStatisAdapter(mContext);
        personAdapter.setFilter(statisType, dateType);
        listView.setAdapter(personAdapter);

        teamAdapter = new TeamStatisAdapter(mContext);
        // Prepared now but only attached to the list when the team event switches modes.
        teamAdapter.updateTypes("standard_team", dateType);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts from page 1 and clears any remembered empty page.
                nextPage = pageIndex = 1;
                requestData();
                // Stops the refresh animation after 1000 ms, whether or not the response has
                // arrived.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advance normally when the last page had rows; otherwise retry the page that was
                // empty.
                if (nextPage == -1) {
                    pageIndex += 1;
                } else {
                    pageIndex = nextPage;
                }
                requestData();
                refreshlayout.finishLoadMore(1000);
            }
        });
        // Triggers onRefresh, which issues the first request.
        refreshLayout.autoRefresh();
    }

    private void resetFilterParams() {
        filterParams.clear();
        // Defaults: no search text, no date, sort position 0 ("DESC"), member position 1 (direct).
        filterParams.put("search", "");
        filterParams.put("query_time", "");
        filterParams.put("trans_number_postion", "0");
        filterParams.put("team_member_postion", "1");
    }

    private void requestData() {
        if (statisType.equals("standard_zy")) {
            // Personal requests send only dateType with the paging; userName, sort, directly and
            // searchDate apply only to team requests.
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

    private void handlePersonList(List<PersonStandardCountInfo.Data> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            // Remembers the empty page for the next load-more.
            nextPage = pageIndex;
            if (pageIndex == 1) {
                // An empty first page shows the whole-list empty state; an empty later page keeps
                // the rows and shows the footer.
                statusLayout.showEmptyLayout();
            } else {
                // 加载空白布局
                listView.removeFooterView(footerView);
                // Removing just before adding keeps at most one footer attached across repeated
                // empty pages.
                listView.addFooterView(footerView);
            }
        } else {
            // 移除空白布局
            listView.removeFooterView(footerView);

            statusLayout.showSuccessLayout();
            nextPage = -1;
            if (pageIndex == 1) {
                // Page 1 replaces all rows; setting the adapter again also reattaches it if the
                // other adapter was showing.
                personAdapter.replaceAll(dataList);
                listView.setAdapter(personAdapter);
            } else {
                personAdapter.addAll(dataList);
            }
            // Keeps personData pointing at the adapter's current rows so expand toggles act on the
            // displayed items.
            personData = personAdapter.getData();
            personAdapter.notifyDataSetHasChanged();
        }
    }

    private void handleTeamList(List<PersonStandardCountTeamInfo.Data.ListBean> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            nextPage = pageIndex;
            if (pageIndex == 1) {
                statusLayout.showEmptyLayout();
            } else {
                // 加载空白布局
                listView.removeFooterView(footerView);
                listView.addFooterView(footerView);
            }
        } else {
            // 移除空白布局
            listView.removeFooterView(footerView);

            statusLayout.showSuccessLayout();
            nextPage = -1;
            if (pageIndex == 1) {
                if (null != teamAdapter) {
                    // The scope flag is applied only on the first page, so appended pages render
                    // with the same scope.
                    teamAdapter.setDirectly(directly);
                }
                teamAdapter.replaceAll(dataList);
                listView.setAdapter(teamAdapter);
            } else {
                teamAdapter.addAll(dataList);
            }
            teamData = teamAdapter.getData();
            teamAdapter.notifyDataSetHasChanged();
        }
    }

    @Override
    public void collapseFilterDropDown() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }

    @Override
    public void showPersonStandardCount(List<PersonStandardCountInfo.Data> mDataBean, int count) {
        // A null result changes nothing, so nextPage and the list stay as they were.
        if (mDataBean == null) return;
        handlePersonList(mDataBean);
    }

    @Override
    public void showTeamStandardCount(PersonStandardCountTeamInfo.Data mDataBean, int count) {
        if (mDataBean == null) return;

        List<PersonStandardCountTeamInfo.Data.ListBean> dataList = mDataBean.getList();
        // The member and terminal totals update only when rows arrive; an empty result keeps the
        // previous text.
        if (dataList != null && dataList.size() > 0) {
            tvNumber.setText("共" + mDataBean.getUserCount() + "个成员，激活" + mDataBean.getTerminalCount() + "台");
        }
        handleTeamList(dataList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class inflates the root view, which fills the @BindView fields used
        // by initData.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (expandReceiver != null) {
            // Pairs with the registration in initData.
            mContext.unregisterReceiver(expandReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before unbinding, so the bus handler, which touches bound views, is not
        // delivered afterwards.
        AppBus.getInstance().unregister(this);
        unbinder.unbind();
    }

    @OnClick(R.id.tv_tofilter)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_tofilter) {
            showFilterPopup();
        }
    }

    private void showFilterPopup() {
        DropDownPopups.showStandardTeamPopup(mContext, filterParams, dateType, tvTofilter, dropDownView, transNumberItems, teamMemberItems, new DropDownPopups.OnPopupClickListener() {
            @Override
            public void onPopupOnClick(String selectType, Map<String, Object> dates) {
                // The popup's map becomes the stored state, so the next popup opens with these
                // choices.
                filterParams = dates;
                String querySearch = dates.get("search").toString();
                String queryTime = dates.get("query_time").toString();
                // Positions come back as strings and index the option lists. Example: "1" picks
                // "ASC", and team position "0" picks value "0".
                String transNumber = transNumberItems.get(Integer.valueOf(dates.get("trans_number_postion").toString())).getValue();
                String teamMember = teamMemberItems.get(Integer.valueOf(dates.get("team_member_postion").toString())).getValue();

                userName = querySearch;
                searchDate = queryTime;
                if (TextUtils.isEmpty(searchDate)) {
                    searchDate = defaultDate;
                }
                tvTeamTime.setText(searchDate);
                sort = transNumber;
                // "0" ("全部") widens the query to the whole team; anything else keeps it direct.
                if ("0".equals(teamMember)) {
                    directly = false;
                } else {
                    directly = true;
                }
                // onRefresh sets pageIndex to 1 again and also clears nextPage.
                pageIndex = 1;
                refreshLayout.autoRefresh();
            }
        });
    }

    @Subscribe
    public void onReqEvent(ReqEvent data) {
        String event = data.getEvent();
        // Only the two known events change the mode; any other event still runs the reset and
        // refresh below.
        if (TextUtils.equals(event, "reqEventStandardZy")) {
            statisType = "standard_zy";
            personAdapter.setFilter(statisType, dateType);
            listView.setAdapter(personAdapter);
            rlTeamScreen.setVisibility(View.GONE);
        } else if (TextUtils.equals(event, "reqEventStandardTeam")) {
            statisType = "standard_team";
            teamAdapter.updateTypes(statisType, dateType);
            listView.setAdapter(teamAdapter);
            rlTeamScreen.setVisibility(View.VISIBLE);
        }

        // Every mode switch discards popup choices and restores the default sort, scope, name and
        // today's date before reloading.
        dropDownView.collapseDropDown();
        resetFilterParams();
        sort = "DESC";
        directly = true;
        userName = "";
        pageIndex = 1;
        defaultDate = DateUtils.getDateOffset(0, 0);
        searchDate = defaultDate;
        tvTeamTime.setText(searchDate);

        refreshLayout.autoRefresh();
    }


    private class ExpandReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("expDayAdapterPostion".equals(intent.getAction())) {
                // Any type other than "teamType" is treated as a personal-list toggle.
                if ("teamType".equals(intent.getStringExtra("type"))) {
                    int groupPostion = Integer.valueOf(intent.getStringExtra("groupPostion"));
                    int expandPostion = Integer.valueOf(intent.getStringExtra("expAdapterPostion"));
                    PersonStandardCountTeamInfo.Data.ListBean.Children child = teamData.get(groupPostion).getChildren().get(expandPostion);
                    // Tapping an open row closes it; tapping a closed row first closes all rows if
                    // one is open, so only a single row stays expanded.
                    if (child.isShowExp()) {
                        teamExpanded = false;
                        child.setShowExp(false);
                    } else {
                        if (teamExpanded) {
                            for (PersonStandardCountTeamInfo.Data.ListBean children : teamData) {
                                for (PersonStandardCountTeamInfo.Data.ListBean.Children children1 : children.getChildren()) {
                                    children1.setShowExp(false);
                                }
                            }
                        }
                        teamExpanded = true;
                        child.setShowExp(true);
                    }
                    // Pushes the modified list back so the adapter redraws the new expand flags.
                    teamAdapter.replaceAll(teamData);
                    teamAdapter.notifyDataSetHasChanged();
                } else {
                    int groupPostion = Integer.valueOf(intent.getStringExtra("groupPostion"));
                    int expandPostion = Integer.valueOf(intent.getStringExtra("expAdapterPostion"));
                    PersonStandardCountInfo.Data.Children1 child = personData.get(groupPostion).getChildren().get(expandPostion);
                    if (child.isShowExp()) {
                        personExpanded = false;
                        child.setShowExp(false);
                    } else {
                        if (personExpanded) {
                            for (PersonStandardCountInfo.Data children : personData) {
                                for (PersonStandardCountInfo.Data.Children1 children1 : children.getChildren()) {
                                    children1.setShowExp(false);
                                }
                            }
                        }
                        personExpanded = true;
                        child.setShowExp(true);
                    }
                    personAdapter.replaceAll(personData);
                    personAdapter.notifyDataSetHasChanged();
                }
            }
        }
    }
}
