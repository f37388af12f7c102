/*
 * Shows paged activation counts in a list, either for the agent alone or for a team, with a filter
 * popup for the team view. activationType picks the mode: requestData sends a request through the
 * matching presenter, and the presenter calls back onPersonActiveCount or onTeamActiveCount, which
 * pass the rows to showPersonList or showTeamList. Pull to refresh and load more share pageNo and
 * pendingPage, so a page that came back empty is requested again instead of skipped. Bus events
 * switch modes, and both mode switches and filter choices reset to page one and call autoRefresh.
 */
package com.albeza.albeza_v2.ui.fragment;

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
import com.albeza.albeza_v2.adapter.ActivationDayAdapter;
import com.albeza.albeza_v2.adapter.TeamStatAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.albeza_v2.mvp.active.PersonActiveCountPresenter;
import com.albeza.albeza_v2.mvp.activecount.PersonActiveCountView2;
import com.albeza.albeza_v2.mvp.active.TeamActiveCountPresenter;
import com.albeza.albeza_v2.mvp.active.TeamActiveCountView;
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

import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both presenters are injected through these annotations, and this class receives the callbacks of
 * both.
 */
@PresenterBinding(presenter = {PersonActiveCountPresenter.class, TeamActiveCountPresenter.class})
public class ActivationStatisDayFragment extends RecDevBaseFragment implements
        PersonActiveCountView2, TeamActiveCountView {
    @InjectPresenter
    PersonActiveCountPresenter personPresenter;
    @InjectPresenter
    TeamActiveCountPresenter teamPresenter;

    private Map<String, Object> personParams = new HashMap<>();
    private Map<String, Object> teamParams = new HashMap<>();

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

    Unbinder unbinder;

    private int totalPage;
    private ActivationDayAdapter personAdapter;
    private TeamStatAdapter teamAdapter;

    protected boolean isLoading = false;
    private int pageNo = 1;
    private int pageSize = 10;
    // page to request again on the next load more, -1 when the last page had data
    private int pendingPage = -1;

    private me.bakumon.statuslayoutmanager.library.StatusLayoutManager statusView;
    private View noDataFooter;
    private String teamId = "";

    // Read when the fragment is constructed; initView overwrites it from the arguments and falls
    // back to this same stored user number.
    private String agentNo = UserData.getUserDataInSP().getUserNo();
    private String activationType = "activation_zy";
    private String dateType = "DAY";
    private boolean directly = true; //false:全部
    private String sortOrder = "DESC"; //DESC-降序  ASC 升序
    private String userName = ""; //userName
    private String searchDate = ""; //时间
    private String hardwareNo = ""; //sn号

    List<AutoSelectItem> sortOptions = new ArrayList<>();
    List<AutoSelectItem> memberOptions = new ArrayList<>();
    private Map<String, Object> filterParams = new HashMap<>();
    private String defaultDate = "";


    // Both values are read back in initView, so the fragment is expected to be created here rather
    // than through the bare constructor.
    public static ActivationStatisDayFragment newInstance(String tid, String agentNo) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", tid);
        bundle.putString("agentNo", agentNo);
        ActivationStatisDayFragment fragment = new ActivationStatisDayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // The default positions select index 0 of sortOptions (DESC) and index 1 of memberOptions
    // (direct only), matching the field defaults sortOrder DESC and directly true.
    private void resetFilterParams() {
        filterParams.clear();
        filterParams.put("search", "");
        filterParams.put("query_time", "");
        filterParams.put("trans_number_postion", "0");
        filterParams.put("team_member_postion", "1");
    }


    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroyView, so onReqEvent receives bus events
        // only while the view exists.
        AppBus.getInstance().register(this);
        statusView = EmptyViewUtils.createEmptyService(listView, getResources().getString(R.string.status_empty_msg));

        LayoutInflater inflater = LayoutInflater.from(mContext);
        noDataFooter = inflater.inflate(R.layout.layout_nodata_gravy, null);

        resetFilterParams();

        sortOptions.clear();
        sortOptions.add(new AutoSelectItem("激活数由高到低", "DESC"));
        sortOptions.add(new AutoSelectItem("激活数由低到高", "ASC"));

        memberOptions.clear();
        memberOptions.add(new AutoSelectItem("全部", "0"));
        memberOptions.add(new AutoSelectItem("直属", "1"));

        // The same date becomes both the active searchDate and defaultDate, which the filter popup
        // and onReqEvent fall back to.
        String searchDate = DateUtils.getDateOffset(0, 0);
        this.searchDate = searchDate;
        this.defaultDate = searchDate;
        tvTeamTime.setText(searchDate);
        Bundle bundle = getArguments();
        this.teamId = bundle.getString("team_id", "");
        this.agentNo = bundle.getString("agentNo", UserData.getUserDataInSP().getUserNo());
        rlTeamScreen.setVisibility(View.GONE);

        personAdapter = new ActivationDayAdapter(mContext);
        personAdapter.updateFilter(activationType, dateType);

        teamAdapter = new TeamStatAdapter(mContext);
        teamAdapter.updateTypes("activation_team", dateType);
        // The person adapter goes in first because activationType starts as activation_zy;
        // onReqEvent swaps adapters later.
        listView.setAdapter(personAdapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Until the response arrives, pendingPage 1 makes a load more request page 1 again
                // rather than page 2; showPersonList or showTeamList then set it from the result.
                pendingPage = 1;
                pageNo = 1;
                requestData();
                // finishRefresh(1000) ends the spinner after a fixed delay whether or not the
                // response has arrived.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 3 came back empty, so pendingPage is 3 and this call requests page
                // 3 again; once page 3 returns rows, pendingPage is -1 and the next call moves to
                // page 4.
                if (pendingPage == -1) {
                    pageNo++;
                } else {
                    pageNo = pendingPage;
                }
                requestData();
                refreshlayout.finishLoadMore(1000);
            }
        });
        // autoRefresh fires onRefresh above, which makes the first request.
        refreshLayout.autoRefresh();
    }

    private void requestData() {
        // Person mode sends only dateType; team mode sends every filter field, with directly as a
        // boolean.
        if (activationType.equals("activation_zy")) {
            personParams.put("dateType", dateType);
            personPresenter.reqPersonActiveCount(pageNo, pageSize, personParams);
        } else {
            teamParams.put("dateType", dateType);
            teamParams.put("directly", directly);
            teamParams.put("sort", sortOrder);
            teamParams.put("userName", userName);
            teamParams.put("searchDate", searchDate);
            teamParams.put("hardwareNo", hardwareNo);
            teamPresenter.reqTeamActiveCount(pageNo, pageSize, teamParams);
        }
    }

    @Override
    public void onPersonActiveCount(List<PersonActiveCountInfo.Data> mDataBean, int code) {
        // A person response that lands after switching to team mode is dropped so it cannot
        // overwrite the team list.
        if (null == mDataBean || !"activation_zy".equals(activationType)) {
            return;
        }
        showPersonList(mDataBean);
    }

    @Override
    public void onTeamActiveCount(PersonActiveCountTeamInfo.Data mDataBean, int code) {
        if (null == mDataBean) {
            return;
        }
        List<PersonActiveCountTeamInfo.Data.ListBean> list = mDataBean.getList();
        // The member and device totals change only when the page has rows, so an empty page keeps
        // the previous summary text.
        if (list.size() > 0) {
            tvNumber.setText("共" + mDataBean.getUserCount() + "个成员，激活" + mDataBean.getTerminalCount() + "台");
        }
        showTeamList(list);
    }

    private void showPersonList(List<PersonActiveCountInfo.Data> list) {
        if (list == null || list.isEmpty()) {
            // Remembering the empty page makes the next load more retry it.
            pendingPage = pageNo;
            if (pageNo == 1) {
                statusView.showEmptyLayout();
            } else {
                // Removing before adding keeps at most one no-data footer, however many empty
                // pages arrive in a row.
                listView.removeFooterView(noDataFooter);
                listView.addFooterView(noDataFooter);
            }
        } else {
            listView.removeFooterView(noDataFooter);
            statusView.showSuccessLayout();
            pendingPage = -1;
            if (pageNo == 1) {
                // Page 1 replaces the rows and re-attaches the person adapter; later pages append.
                personAdapter.replaceAll(list);
                listView.setAdapter(personAdapter);
            } else {
                personAdapter.addAll(list);
            }
            personAdapter.notifyDataSetHasChanged();
        }
    }

    private void showTeamList(List<PersonActiveCountTeamInfo.Data.ListBean> list) {
        if (list == null || list.isEmpty()) {
            pendingPage = pageNo;
            if (pageNo == 1) {
                statusView.showEmptyLayout();
            } else {
                listView.removeFooterView(noDataFooter);
                listView.addFooterView(noDataFooter);
            }
        } else {
            listView.removeFooterView(noDataFooter);
            statusView.showSuccessLayout();
            pendingPage = -1;
            if (pageNo == 1) {
                teamAdapter.replaceAll(list);
                if (null != teamAdapter) {
                    // The adapter gets the current direct-only flag each time page 1 is loaded, so
                    // a filter change reaches it on the next refresh.
                    teamAdapter.setDirectOnly(directly);
                }
                listView.setAdapter(teamAdapter);
            } else {
                teamAdapter.addAll(list);
            }
            teamAdapter.notifyDataSetHasChanged();
        }
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife fills the @BindView fields from the view returned by the superclass; the
        // unbinder is kept for onDestroyView.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppBus.getInstance().unregister(this);
        // unbind nulls the bound views, and the generated binding throws if it runs twice for one
        // binding.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activation_statis_day;
    }

    @OnClick(R.id.tv_tofilter)
    public void onViewClicked(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_tofilter) {
            showFilterPopup();
        }
    }

    private void showFilterPopup() {
        DropDownPopups.showTrendSearchPopup(mContext, dateType, filterParams, tvTofilter, dropDownView, sortOptions, memberOptions, new DropDownPopups.OnPopupClickListener() {
            @Override
            public void onPopupOnClick(String whichBtn, Map<String, Object> dates) {
                filterParams = dates;
                String userName = dates.get("search").toString();
                String searchDate = dates.get("query_time").toString();
                // Positions come back as strings and index the option lists: trans_number_postion
                // "1" gives sortOptions[1], so sortOrder becomes ASC.
                String order = sortOptions.get(Integer.valueOf(dates.get("trans_number_postion").toString())).getValue();
                String team = memberOptions.get(Integer.valueOf(dates.get("team_member_postion").toString())).getValue();

                //search query_time trans_number_postion team_member_postion
                ActivationStatisDayFragment.this.userName = userName;
                ActivationStatisDayFragment.this.searchDate = searchDate;
                // An empty query_time falls back to defaultDate, so the team request keeps a date
                // and the header shows it.
                if (TextUtils.isEmpty(searchDate)) {
                    ActivationStatisDayFragment.this.searchDate = defaultDate;
                }
                ActivationStatisDayFragment.this.tvTeamTime.setText(ActivationStatisDayFragment.this.searchDate);
                ActivationStatisDayFragment.this.sortOrder = order;

                // Member option 0 carries value "0" and sends directly false; option 1 carries "1"
                // and sends true.
                if ("0".equals(team)) {
                    directly = false; //全部
                } else {
                    directly = true;  //直属
                }
                // autoRefresh also resets pageNo and pendingPage in onRefresh, so the filtered
                // list starts from page 1.
                pageNo = 1;
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * 子fragment收起下拉popup
     */
    @Override
    public void collapseFilterDropDown() {
        // The null check covers calls after onDestroyView, when the binding has cleared
        // dropDownView.
        if (null != dropDownView) {
            if (dropDownView.isExpanded()) {
                dropDownView.collapseDropDown();
            }
        }
    }

    @Subscribe
    public void onReqEvent(ReqEvent data) {
        String event = data.getEvent();
        Logger.d("===event ::" + event);
        // An event other than the two known names leaves the mode unchanged but still resets the
        // filters and reloads.
        if (TextUtils.equals(event, "reqEventActivationZy")) {
            this.activationType = "activation_zy";
            personAdapter.updateFilter(activationType, dateType);
            listView.setAdapter(personAdapter);
            rlTeamScreen.setVisibility(View.GONE);
        } else if (TextUtils.equals(event, "reqEventActivationTeam")) {
            this.activationType = "activation_team";
            teamAdapter.updateTypes(activationType, dateType);
            listView.setAdapter(teamAdapter);
            rlTeamScreen.setVisibility(View.VISIBLE);
        }

        // Every event restores the field defaults and the DateUtils.getDateOffset(0, 0) date and
        // reloads from page 1, so filters from one mode do not carry into the other.
        dropDownView.collapseDropDown();
        resetFilterParams();
        this.userName = "";
        this.sortOrder = "DESC";
        this.directly = true;
        this.pageNo = 1;
        String searchDate = DateUtils.getDateOffset(0, 0);
        this.defaultDate = searchDate;
        this.searchDate = searchDate;
        tvTeamTime.setText(searchDate);
        refreshLayout.autoRefresh();
    }
}
