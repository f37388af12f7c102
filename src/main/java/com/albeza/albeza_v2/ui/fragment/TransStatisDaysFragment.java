/*
 * Shows paged, day-by-day transaction statistics in a list, either for the user's own trades or
 * for a team, and switches between the two when a bus event arrives. Each refresh or load-more
 * calls requestData, which sends the current filter fields to one of the two injected presenters.
 * Their view callbacks pass the rows to handleData, which replaces or extends the adapter and sets
 * paging state. A filter popup and a broadcast receiver that expands or collapses child rows both
 * change shared fields (filters, dataList, hasExpandedChild) and then trigger a refresh or redraw.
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
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.mvp.transcount.PersonTransCountPresenter;
import com.albeza.albeza_v2.mvp.transcount.PersonTransCountView;
import com.albeza.albeza_v2.mvp.transcount.TeamTransCountPresenter;
import com.albeza.albeza_v2.mvp.transcount.TeamTransCountView;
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

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = {PersonTransCountPresenter.class, TeamTransCountPresenter.class})
public class TransStatisDaysFragment extends RecDevBaseFragment implements PersonTransCountView, TeamTransCountView {

    // Filled by the presenter injection that the class-level binding declares; used by requestData
    // only while transType is "trans_zy".
    @InjectPresenter
    PersonTransCountPresenter personPresenter;
    @InjectPresenter
    TeamTransCountPresenter teamPresenter;

    @BindView(R.id.rl_team_screen)
    RelativeLayout rlTeamScreen;
    @BindView(R.id.tv_team_time)
    TextView tvTeamTime;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    // Kept across requests: requestData overwrites the same keys on each call, so the maps always
    // hold the last values sent.
    private Map<String, Object> personParams = new HashMap<>();
    private Map<String, Object> teamParams = new HashMap<>();
    protected boolean loaded = false;
    // nextPage is -1 after a page that returned rows; otherwise it holds the page number that came
    // back empty, so load-more asks for that page again.
    private int pageNo = 1, pageSize = 10,nextPage = -1;
    private String teamId = "";
    // Only an initial value; initView replaces it with the "agentNo" argument and falls back to
    // the stored user number.
    private String agentNo = UserData.getUserDataInSP().getUserNo();
    private TransStatisDaysAdapter dayAdapter;
    // Chooses which presenter requestData calls; only onReqEvent changes it after setup.
    private String transType = "trans_zy"; //trans_zy:自营  trans_team:团队
    private String dateType = "DAY"; //報表的周期 日月年
    // Sent to the team request; true matches the popup option with value "1" and false matches the
    // option with value "0".
    private boolean directly = true;
    private String sortOrder = "DESC";
    private String userName = "";
    private String searchDate = "";

    private List<AutoSelectItem> transNumberOptions = new ArrayList<>();
    private List<AutoSelectItem> teamMemberOptions = new ArrayList<>();
    // Remembers the popup's choices so they show again when the popup reopens; the list positions
    // are stored as strings.
    private Map<String, Object> filterParams = new HashMap<>();
    private List<PersonTransCountInfo.Data> dataList = new ArrayList<>();
    // True while some child row is expanded; the receiver uses it to collapse every other child
    // before expanding a new one.
    private boolean hasExpandedChild = false;

    private StatusLayoutManager emptyView;
    private View emptyFooterView;
    // Stays empty until the first onReqEvent; the popup falls back to it when no query date is
    // entered.
    private String defaultDate = "";
    Unbinder unbinder;


    @Override
    protected void initView(){
        // Paired with the unregister in onDestroyView; without it onReqEvent never receives the
        // personal/team switch.
        AppBus.getInstance().register(this);
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyView = EmptyViewUtils.createEmptyService(listView, getResources().getString(R.string.status_empty_msg));

        IntentFilter filter = new IntentFilter();
        filter.addAction("transDayAdapterPostion");
        positionReceiver = new DayPositionReceiver();
        // Registered on the context and removed in onDestroy, so child-row toggles are handled
        // even while the view is hidden.
        mContext.registerReceiver(positionReceiver,filter);

        //恢复默认值
        resetFilterParams();
        // 交易量排序筛选项
        transNumberOptions.clear();
        // The option values are sent as the team request's "sort"; index 0 matches the default
        // "trans_number_postion" of "0".
        transNumberOptions.add(new AutoSelectItem("交易量由高到低","DESC"));
        transNumberOptions.add(new AutoSelectItem("交易量由低到高","ASC"));

        // 团队页面筛选项
        teamMemberOptions.clear();
        // The default "team_member_postion" of "1" selects this list's second entry, value "1",
        // which keeps directly true.
        teamMemberOptions.add(new AutoSelectItem("全部","0"));
        teamMemberOptions.add(new AutoSelectItem("直属","1"));

        // 默认查询当前自然天
        searchDate = DateUtils.getDateOffset(0,0);
        tvTeamTime.setText(searchDate);

        // The fragment must be built through newInstance so that the arguments exist here.
        Bundle bundle = getArguments();
        teamId = bundle.getString("team_id","");
        agentNo = bundle.getString("agentNo",UserData.getUserDataInSP().getUserNo());

        rlTeamScreen.setVisibility(View.GONE); // 默认不显示筛选栏
        dayAdapter = new TransStatisDaysAdapter(mContext);
        dayAdapter.updateFilter(transType,dateType);
        listView.setAdapter(dayAdapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts from page 1 and drops any retry page.
                nextPage = 1;
                pageNo = 1;
                requestData();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, if page 3 came back empty, nextPage is 3 and this loads page 3
                // again instead of 4.
                if (nextPage == -1){
                    pageNo++;
                }else {
                    pageNo = nextPage;
                }
                requestData();
                refreshLayout.finishLoadMore(1000);
            }
        });
        // Starts the refresh listener above, so the first page loads as soon as the view is set
        // up.
        refreshLayout.autoRefresh();
    }
    @Override
    public int getLayoutId(){
        return R.layout.fragment_trans_statis_days;
    }

    @Override
    public void collapseFilterDropDown() {
        collapseDropDown();
    }

    private void collapseDropDown() {
        if (dropDownView != null && dropDownView.isExpanded()){
            dropDownView.collapseDropDown();
        }

    }

    public static TransStatisDaysFragment newInstance(String team_id, String agentNo) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", team_id);
        bundle.putString("agentNo", agentNo);

        TransStatisDaysFragment fragment = new TransStatisDaysFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // These defaults match the option lists: position 0 sorts descending and position 1 selects
    // direct members.
    private void resetFilterParams(){
        filterParams.clear();
        filterParams.put("search","");
        filterParams.put("query_time","");
        filterParams.put("trans_number_postion","0");
        filterParams.put("team_member_postion","1");
    }

    // The personal request sends only dateType; the team request also sends the sort, member
    // scope, name search and date.
    private void requestData(){
        if (transType.equals("trans_zy")){
            personParams.put("dateType", dateType);
            personPresenter.reqPersonTransCount(pageNo, pageSize, personParams);
        }else{
            teamParams.put("dateType", dateType);
            teamParams.put("directly",directly);
            teamParams.put("sort", sortOrder);
            teamParams.put("userName", userName);
            teamParams.put("searchDate", searchDate);
            teamPresenter.reqTeamTransCount(pageNo, pageSize, teamParams);
        }
    }

    // Page 1 replaces the adapter contents and later pages append to them; an empty result either
    // shows the empty layout or adds a no-data footer.
    private void handleData(List<PersonTransCountInfo.Data> list) {
        if (list!=null && !list.isEmpty()){
            listView.removeFooterView(emptyFooterView);
            emptyView.showSuccessLayout();
            // A page with rows clears the retry page, so the next load-more goes on to pageNo + 1.
            nextPage = -1;
            if (pageNo == 1) {
                if (transType == "trans_team"){
                    dayAdapter.setDirectly(directly);
                }
                dayAdapter.replaceAll(list);
                // Setting the adapter again after replacing the rows puts the list back at its
                // first row.
                listView.setAdapter(dayAdapter);
            } else {
                dayAdapter.addAll(list);
            }
            // The receiver looks up rows by position in this list, so it must follow the adapter's
            // current data.
            dataList = dayAdapter.getData();
            dayAdapter.notifyDataSetHasChanged();
        }else{
            // Keeps the empty page number so that load-more retries it.
            nextPage = pageNo;
            if (pageNo == 1){
                emptyView.showEmptyLayout();
            }else{
                // Removing the footer before adding it keeps repeated empty pages from stacking
                // more than one footer.
                listView.removeFooterView(emptyFooterView);
                listView.addFooterView(emptyFooterView);
            }
        }
    }



    @Override
    public void onPersonTransCountLoaded(List<PersonTransCountInfo.Data> mDataBean, int count) {
        // A null list is ignored and leaves the paging state unchanged; an empty list still
        // reaches handleData.
        if (mDataBean == null){
            return;
        }
        handleData(mDataBean);
    }

    @Override
    public void onTeamTransCountLoaded(List<PersonTransCountInfo.Data> mDataBean, int count) {
        if (mDataBean == null){
            return;
        }
        handleData(mDataBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView.
        if (positionReceiver!=null){
            mContext.unregisterReceiver(positionReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppBus.getInstance().unregister(this);
        // Releases the views bound in onCreateView; the fields are null after this.
        unbinder.unbind();
    }

    private void showFilterPopup(){
        // The popup returns a new filter map; its result sets the team filter fields and starts a
        // fresh refresh.
        DropDownPopups.showTransMonthPopup(mContext, dateType, filterParams, tvTofilter, dropDownView,
                transNumberOptions, teamMemberOptions, new DropDownPopups.OnPopupClickListener() {
                    @Override
                    public void onPopupOnClick(String type, Map<String, Object> dates) {
                        filterParams = dates;
                        String inputSearch = dates.get("search").toString(); // 输入框查询字符串
                        String queryTime = dates.get("query_time").toString(); // 输入框查询日期
                        // Positions come back as strings and are used as indexes into the option
                        // lists, so they must be numbers within the lists' range.
                        int valueIndex = Integer.valueOf(dates.get("trans_number_postion").toString()); // 交易量选项的下标
                        String transNumber = transNumberOptions.get(valueIndex).getValue();
                        int teamMemberPostion = Integer.valueOf(dates.get("team_member_postion").toString());
                        String teamMember = teamMemberOptions.get(teamMemberPostion).getValue();

                        userName = inputSearch;
                        searchDate = queryTime;
                        // An empty date falls back to the date that onReqEvent set.
                        if (TextUtils.isEmpty(searchDate)){
                            searchDate = defaultDate;
                        }
                        tvTeamTime.setText(searchDate);
                        sortOrder = transNumber;
                        // Option value "0" ("全部") widens the team query to all members; any other
                        // value limits it to direct members.
                        if ("0".equals(teamMember)){
                            directly = false;
                        }else {
                            directly = true;
                        }

                        pageNo = 1;
                        refreshLayout.autoRefresh();

                    }
                });
    }

    @Subscribe //添加事件处理方法，订阅者接受事件的方法 注：public方法
    public void onReqEvent(ReqEvent data){
        String tag = data.getEvent();
        if (TextUtils.equals(tag, "reqEventTransZy")){
            transType = "trans_zy";
            dayAdapter.updateFilter("trans_zy",dateType);
            rlTeamScreen.setVisibility(View.GONE);
        }else if(TextUtils.equals(tag, "reqEventTransTeam")){
            transType = "trans_team";
            dayAdapter.updateFilter("trans_team",dateType);
            rlTeamScreen.setVisibility(View.VISIBLE);
        }
        dropDownView.collapseDropDown();
        pageNo = 1;
        // 恢复默认值
        resetFilterParams();
        // This date becomes the fallback that the popup uses when its date field is left empty.
        defaultDate = searchDate = DateUtils.getDateOffset(0,0);
        tvTeamTime.setText(defaultDate);
        sortOrder = "DESC";
        userName = "";
        directly = true;
        searchDate = DateUtils.getDateOffset(0,0);

        refreshLayout.autoRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here, after the base class inflates the view, keeps the unbinder that
        // onDestroyView uses.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.d("=====onHiddenChanged:" + hidden);
        if (!hidden) {//不隱藏時
            Logger.d("=====onHiddenChanged:" + hidden);
        } else {
            // Hiding the fragment closes any open drop-down so that it does not stay over another
            // page.
            collapseDropDown();
        }
    }



    @OnClick({R.id.tv_tofilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tofilter:
                showFilterPopup();
                break;
            default:
                break;
        }
    }

    private DayPositionReceiver positionReceiver;

    // Handles an expand/collapse request for one child row, sent as a broadcast with the group
    // index and the child index.
    private class DayPositionReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("transDayAdapterPostion".equals(intent.getAction())){
                int glPostion;
                int expAdapterPostion;
                try {
                    // Both indexes arrive as strings; one that is missing or not numeric ends the
                    // handler without a change.
                    glPostion = Integer.valueOf(intent.getStringExtra("groupPostion")).intValue();
                    expAdapterPostion = Integer.valueOf(intent.getStringExtra("expAdapterPostion")).intValue();
                } catch (NumberFormatException e) {
                    return;
                }
                // Out-of-range or null entries are ignored, so a broadcast about an older list
                // cannot throw.
                if (dataList == null || glPostion < 0 || glPostion >= dataList.size()) {
                    return;
                }
                if (dataList.get(glPostion) == null || dataList.get(glPostion).getChildren() == null
                        || expAdapterPostion < 0 || expAdapterPostion >= dataList.get(glPostion).getChildren().size()) {
                    return;
                }
                PersonTransCountInfo.Data.Children1  expChidren = dataList.get(glPostion).getChildren().get(expAdapterPostion);
                if (expChidren == null) {
                    return;
                }
                //收起
                if (expChidren.isShowExp()){
                    hasExpandedChild = false;
                    expChidren.setShowExp(false);
                }else { //展开
                    // Only one child may be open at a time, so all children in every group are
                    // closed before this one opens.
                    if (hasExpandedChild){
                        for (PersonTransCountInfo.Data mDataBean : dataList) {
                            if (mDataBean.getChildren() == null) {
                                continue;
                            }
                            for (PersonTransCountInfo.Data.Children1  children : mDataBean.getChildren()) {
                                children.setShowExp(false);
                            }
                        }
                    }
                    hasExpandedChild = true;
                    expChidren.setShowExp(true);
                }
                Logger.d(""+dataList.size());
                // The rows were changed in place, so handing the same list back to the adapter
                // redraws the new expand states.
                dayAdapter.replaceAll(dataList);
                dayAdapter.notifyDataSetHasChanged();
            }
        }
    }
}
