/*
 * A fragment that lists monthly activation statistics in one ListView and switches between a
 * personal list and a team list. ReqEvent messages on the app bus pick the tab. Each switch resets
 * paging, filters and date, then auto-refreshes. The refresh and load-more listeners call
 * requestData, which sends the request to one of two presenters. The presenters answer through
 * onPersonActiveCountLoaded or onTeamActiveCountLoaded, which fill the matching adapter: page 1
 * replaces the rows and later pages append. The filter popup writes its choices into filterValues,
 * and its callback turns them into the team request parameters.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.adapter.ActivationDayAdapter;
import com.albeza.albeza_v2.adapter.TeamStatAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.mvp.active.ActiveCountView2;
import com.albeza.albeza_v2.mvp.active.PersonActiveCountPresenter;
import com.albeza.albeza_v2.mvp.active.TeamActiveCountPresenter;
import com.albeza.albeza_v2.mvp.active.TeamActiveCountView;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = {PersonActiveCountPresenter.class, TeamActiveCountPresenter.class})
public class ActivationStatisMonthFragment extends RecDevBaseFragment implements ActiveCountView2, TeamActiveCountView {

    @InjectPresenter
    PersonActiveCountPresenter personPresenter;

    @InjectPresenter
    TeamActiveCountPresenter teamPresenter;
    Unbinder unbinder;
    // The personal request map only ever receives dateType, while the team map has all six keys
    // rewritten on every team request, so no stale filter survives between requests.
    private Map<String, Object> personParams = new HashMap<>();
    private Map<String, Object> teamParams = new HashMap<>();
    protected boolean hasMoreData = false;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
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
    private ActivationDayAdapter personAdapter;
    private TeamStatAdapter teamAdapter;
    private me.bakumon.statuslayoutmanager.library.StatusLayoutManager loadingHelper;

    // pageNo is the page sent with the next request; pendingPageNo is -1 after a page with rows,
    // otherwise it holds the page that came back empty so load-more asks for it again instead of
    // skipping ahead, e.g. page 3 empty gives pendingPageNo 3 and the next load-more requests 3,
    // not 4.
    private int pageNo = 1;
    private int pageSize = 10;
    private int pendingPageNo = -1;
    private String teamId = "";
    // Only a default; initData overwrites it from the fragment arguments.
    private String agentNo = UserData.getUserDataInSP().getUserNo();
    // "activation_zy" routes requests to the personal presenter; any other value routes them to
    // the team presenter.
    private String currentTab = "activation_zy";
    private String dateType = "MONTH";
    // Sent as the team "directly" parameter; the popup's member value "0" turns it off, any other
    // value turns it on.
    private boolean directly = true;
    private String sortOrder = "DESC";
    private String userName = "";
    private String searchDate = "";
    private String hardwareNo = "";
    private String defaultDate = "";
    List<AutoSelectItem> sortItems = new ArrayList<>();
    List<AutoSelectItem> memberItems = new ArrayList<>();
    // Popup state: search text, query time, and string positions into sortItems and memberItems.
    private Map<String, Object> filterValues = new HashMap<>();
    private View emptyFooterView;

    // initData reads these two keys back from getArguments() without a null check, so it relies on
    // arguments having been set as here.
    public static ActivationStatisMonthFragment newInstance(String teamId, String agentNo) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        bundle.putString("agentNo", agentNo);
        ActivationStatisMonthFragment fragment = new ActivationStatisMonthFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // The defaults are position 0 in sortItems ("DESC") and position 1 in memberItems ("1"), which
    // match the field defaults sortOrder "DESC" and directly true. So a freshly reset popup agrees
    // with the current request.
    private void resetFilterValues() {
        this.filterValues.clear();
        this.filterValues.put("search", "");
        this.filterValues.put("query_time", "");
        this.filterValues.put("trans_number_postion", "0");
        this.filterValues.put("team_member_postion", "1");
    }

    @Override
    protected void initData() {
        // Subscribes onReqEvent to tab-switch events; onDestroyView unregisters it.
        AppBus.getInstance().register(this);
        loadingHelper = EmptyViewUtils.createEmptyService(listView, getResources().getString(R.string.status_empty_msg));
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        resetFilterValues();
        sortItems.clear();
        sortItems.add(new AutoSelectItem("激活数由高到低", "DESC"));
        sortItems.add(new AutoSelectItem("激活数由低到高", "ASC"));
        memberItems.clear();
        memberItems.add(new AutoSelectItem("全部", "0"));
        memberItems.add(new AutoSelectItem("直属", "1"));
        defaultDate = DateUtils.getMonthOffset(0, 0);
        // defaultDate is kept apart from searchDate so that an empty query time from the popup can
        // fall back to it.
        searchDate = defaultDate;
        tvTeamTime.setText(defaultDate);
        Bundle bundle = getArguments();
        this.teamId = bundle.getString("team_id", "");
        this.agentNo = bundle.getString("agentNo", UserData.getUserDataInSP().getUserNo());

        // Hidden because the fragment starts on the personal tab; onReqEvent shows it for the team
        // tab.
        rlTeamScreen.setVisibility(View.GONE);

        personAdapter = new ActivationDayAdapter(mContext);
        personAdapter.updateFilter(currentTab, dateType);
        teamAdapter = new TeamStatAdapter(mContext);
        teamAdapter.updateTypes("activation_team", dateType);
        listView.setAdapter(personAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                // Until a response clears it, pendingPageNo stays 1, so a load-more after a
                // refresh with no answer asks for page 1 again rather than page 2.
                pendingPageNo = pageNo;
                requestData();
                // The spinner stops after a fixed 1000 ms delay, not when the response arrives.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advance only when the last page had rows; otherwise repeat the page that came
                // back empty.
                if (pendingPageNo == -1) {
                    pageNo++;
                } else {
                    pageNo = pendingPageNo;
                }
                requestData();
                refreshlayout.finishLoadMore(1000);
            }
        });

        // Runs the refresh listener above, which makes the first request.
        refreshLayout.autoRefresh();
    }

    // The parameters differ by tab; dateType is "MONTH" in every request this code makes.
    private void requestData() {
        if (currentTab.equals("activation_zy")) {
            personParams.put("dateType", dateType);
            personPresenter.reqPersonActiveCount(pageNo, pageSize, this.personParams);
        } else {
            teamParams.put("dateType", dateType);
            teamParams.put("directly", directly);
            teamParams.put("sort", this.sortOrder);
            teamParams.put("userName", this.userName);
            teamParams.put("searchDate", this.searchDate);
            teamParams.put("hardwareNo", this.hardwareNo);
            teamPresenter.reqTeamActiveCount(pageNo, pageSize, this.teamParams);
        }
    }

    @Override
    public void onPersonActiveCountLoaded(List<PersonActiveCountInfo.Data> mDataBean, int maxPage) {
        // Drops personal results that arrive after a switch to the team tab, so a late page cannot
        // overwrite the team list.
        if (mDataBean == null || !"activation_zy".equals(currentTab)) {
            return;
        }
        showPersonList(mDataBean);
    }

    private void showPersonList(List<PersonActiveCountInfo.Data> mDataBean) {
        if (mDataBean != null && !mDataBean.isEmpty()) {
            // ListView.removeFooterView returns false when the footer is absent, so this is
            // harmless when no "no more data" footer is showing.
            listView.removeFooterView(emptyFooterView);
            loadingHelper.showSuccessLayout();
            pendingPageNo = -1;
            if (pageNo == 1) {
                personAdapter.replaceAll(mDataBean);
                // The adapter is set again on page 1 so the list shows personal rows even if the
                // team adapter was attached.
                listView.setAdapter(personAdapter);
            } else {
                personAdapter.addAll(mDataBean);
            }
            personAdapter.notifyDataSetHasChanged();
        } else {
            // An empty page is remembered for retry. An empty page 1 shows the empty layout, while
            // a later page shows the footer, removed first so it is attached only once.
            pendingPageNo = pageNo;
            if (pageNo == 1) {
                loadingHelper.showEmptyLayout();
            } else {
                listView.removeFooterView(emptyFooterView);
                listView.addFooterView(emptyFooterView);
            }
        }
    }

    // Follows the same paging and footer rules as showPersonList; on page 1 it also passes the
    // direct-only choice to the adapter.
    private void showTeamList(List<PersonActiveCountTeamInfo.Data.ListBean> mDataBean) {
        if (mDataBean != null && !mDataBean.isEmpty()) {
            listView.removeFooterView(emptyFooterView);
            loadingHelper.showSuccessLayout();
            pendingPageNo = -1;
            if (pageNo == 1) {
                teamAdapter.clear();
                teamAdapter.replaceAll(mDataBean);
                if (teamAdapter != null) {
                    teamAdapter.setDirectOnly(directly);
                }
                listView.setAdapter(teamAdapter);
            } else {
                teamAdapter.addAll(mDataBean);
            }
            teamAdapter.notifyDataSetHasChanged();
        } else {
            pendingPageNo = pageNo;
            if (pageNo == 1) {
                loadingHelper.showEmptyLayout();
            } else {
                listView.removeFooterView(emptyFooterView);
                listView.addFooterView(emptyFooterView);
            }
        }
    }

    @Override
    public void collapseFilterDropDown() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppBus.getInstance().unregister(this);
    }

    // Otto calls this on the bus thread's post. Unknown event names leave the tab unchanged but
    // still run the reset and refresh below.
    @com.squareup.otto.Subscribe
    public void onReqEvent(ReqEvent data) {
        String event = data.getEvent();
        if (TextUtils.equals(event, "reqEventActivationZy")) {
            currentTab = "activation_zy";
            personAdapter.updateFilter(currentTab, dateType);
            listView.setAdapter(personAdapter);
            rlTeamScreen.setVisibility(View.GONE);
        } else if (TextUtils.equals(event, "reqEventActivationTeam")) {
            currentTab = "activation_team";
            teamAdapter.updateTypes(currentTab, dateType);
            listView.setAdapter(teamAdapter);
            rlTeamScreen.setVisibility(View.VISIBLE);
        }
        // A tab switch resets paging, the popup selections with the filters they stand for, and
        // the date.
        dropDownView.collapseDropDown();
        pageNo = 1;
        resetFilterValues();
        userName = "";
        sortOrder = "DESC";
        directly = true;
        defaultDate = DateUtils.getMonthOffset(0, 0);
        searchDate = defaultDate;
        tvTeamTime.setText(defaultDate);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onTeamActiveCountLoaded(PersonActiveCountTeamInfo.Data mDataBean, int maxPage) {
        if (mDataBean == null) {
            return;
        }
        List<PersonActiveCountTeamInfo.Data.ListBean> list = mDataBean.getList();
        if (list != null && list.size() > 0) {
            // The member and activation totals are updated only when the page has rows, so an
            // empty page keeps the earlier text.
            tvNumber.setText("共" + mDataBean.getUserCount() + "个成员，激活" + mDataBean.getTerminalCount() + "台");
        }
        showTeamList(list);
    }

    private void showFilterPopup() {
        DropDownPopups.showTrendSearchPopup(mContext, dateType, filterValues, tvTofilter, dropDownView,
                sortItems, memberItems, new DropDownPopups.OnPopupClickListener() {
                    @Override
                    public void onPopupOnClick(String type, Map<String, Object> dates) {
                        // The popup's map replaces filterValues, so it must carry all four keys
                        // with non-null values. The two position values are parsed as integers and
                        // used as list indexes, e.g. trans_number_postion "1" gives sortItems[1] =
                        // "ASC", and team_member_postion "0" gives "0", which sets directly to
                        // false.
                        filterValues = dates;
                        String userName = filterValues.get("search").toString();
                        String searchTime = filterValues.get("query_time").toString();
                        String sort = sortItems.get(Integer.valueOf(filterValues.get("trans_number_postion").toString())).getValue();
                        String member = memberItems.get(Integer.valueOf(filterValues.get("team_member_postion").toString())).getValue();

                        ActivationStatisMonthFragment.this.userName = userName;
                        ActivationStatisMonthFragment.this.searchDate = searchTime;
                        // An empty query time means no date was picked, so requests go back to
                        // defaultDate.
                        if (TextUtils.isEmpty(searchTime)) {
                            ActivationStatisMonthFragment.this.searchDate = defaultDate;
                        }
                        tvTeamTime.setText(ActivationStatisMonthFragment.this.searchDate);
                        ActivationStatisMonthFragment.this.sortOrder = sort;
                        if ("0".equals(member)) {
                            directly = false;
                        } else {
                            directly = true;
                        }
                        // A new filter restarts paging; autoRefresh then runs onRefresh, which
                        // also sets page 1 and makes the request.
                        pageNo = 1;
                        refreshLayout.autoRefresh();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_acttvation_statis_month;
    }

    @OnClick({R.id.tv_tofilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tofilter:
                showFilterPopup();
                break;
        }
    }
}
