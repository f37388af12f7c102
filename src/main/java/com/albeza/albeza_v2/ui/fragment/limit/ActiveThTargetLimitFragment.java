/*
 * Shows a paged list of limited-time reward records, with a filter screen and a detail view for
 * each row. initData wires the pull-to-refresh, load-more, row-click and filter-click handlers and
 * then fires the first request. Every list request goes through loadData, which builds the query
 * from the filter fields and the shared pageNo; the list presenter answers in showDataList. A row
 * tap asks the detail presenter, whose answer arrives in showRewardDetail and opens the detail
 * route. The filter screen is started for result 17, and onActivityResult copies its choices back
 * into the fields before reloading page one.
 */
package com.albeza.albeza_v2.ui.fragment.limit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.albeza_v2.adapter.ActiveTargetAdapter;
import com.albeza.albeza_v2.api2.limit.LimitedTimeRewardDetailPresenter;
import com.albeza.albeza_v2.api2.limit.LimitedTimeRewardDetailView;
import com.albeza.albeza_v2.api2.limit.LimitedTimeRewardListPresenter;
import com.albeza.albeza_v2.api2.limit.LimitedTimeRewardListView;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;
import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;
import com.albeza.albeza_v2.ui.activity.limit.ActivateQueryLimitRewardFilterAct;
import com.albeza.albeza_v2.ui.activity.limit.LimitActivesActivity;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.orhanobut.logger.Logger;
import app.shop.config.log.LogUtils;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = {LimitedTimeRewardListPresenter.class, LimitedTimeRewardDetailPresenter.class})
public class ActiveThTargetLimitFragment extends BaseLimitFragment implements LimitedTimeRewardListView, LimitedTimeRewardDetailView {


    // Filled by the injection named in the class annotation; loadData skips the request while it
    // is still null.
    @InjectPresenter
    LimitedTimeRewardListPresenter listPresenter;
    @InjectPresenter
    LimitedTimeRewardDetailPresenter detailPresenter;
    Unbinder unbinder;
    protected boolean isLoaded = false;

    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.lv_data_active_thetarget_limit_query)
    ListView lvDataActiveThetargetLimitQuery;

    // Wraps the list so showDataList can switch it between the empty layout and the content.
    private StatusLayoutManager statusView;
    private ActiveTargetAdapter adapter;
    // Footer shown under the list once a later page comes back empty; it is inflated without a
    // parent in initView.
    private View footerView;
    // One-based page asked for by loadData. Refresh, a filter change and loadLimitData all reset
    // it to 1, and showDataList reads it to choose between replacing the rows and appending to
    // them.
    private int pageNo = 1;
    private int pageSize = 10;
    // Number of the page that last came back empty, or -1 when the latest page had rows; load-more
    // retries this page rather than moving past it.
    private int emptyPage = -1;
    // Total reported with page one, handed to the filter screen.
    private int totalCount = 0;
    private List<LimitedTimeRewardListRsBean.DataBean> dataList = new ArrayList<>();
    // companyNo through rechargeStatus are the values loadData sends; the name/value pairs below
    // are what the filter screen returns, and onActivityResult copies them into the sent fields.
    private String companyNo = "";
    private String hardwareNo = "";
    private String rechargeTimeStart = "";
    private String rechargeTimeEnd = "";
    private String rechargeStatus = "";
    private String devTypeName = "";
    private String devTypeValue = "";
    private String companyName = "";
    private String jzStatusName = "";
    private String jzStatusValue = "";
    private String beginTime = "";
    private String endTime = "";


    // Reused for every request and rebuilt by loadData, so it holds only the five current filter
    // keys.
    private Map<String, Object> queryParams = new HashMap<>();

    // Puts the team and agent ids into the arguments bundle under "team_id" and "agentNo".
    public static BaseLimitFragment newInstance(String team_id, String agent_no) {

        Bundle bundle = new Bundle();
        bundle.putString("team_id", team_id);
        bundle.putString("agentNo", agent_no);

        ActiveThTargetLimitFragment fragment = new ActiveThTargetLimitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    // Casts the host to LimitActivesActivity, so this fragment must live in that activity or
    // opening the filter screen throws ClassCastException.
    private String[] getTitles() {
        return ((LimitActivesActivity) getActivity()).getTabTitles();
    }

    // Sends the five current filter fields with pageNo and pageSize; unset filters go out as empty
    // strings, not as missing keys.
    private void loadData() {
        queryParams.clear();
        queryParams.put("companyNo", companyNo);
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("rechargeTimeStart", rechargeTimeStart);
        queryParams.put("rechargeTimeEnd", rechargeTimeEnd);
        queryParams.put("rechargeStatus", rechargeStatus);
        if (listPresenter != null) {
            listPresenter.requestLimitedTimeRewardList(pageNo, pageSize, queryParams);
        }

    }

    // Clears the display labels as well as the sent values, so the filter screen also opens blank
    // next time.
    private void resetFilters() {
        devTypeValue = "";
        devTypeName = "";
        companyName = "";
        companyNo = "";
        jzStatusName = "";
        jzStatusValue = "";
        beginTime = "";
        endTime = "";
        hardwareNo = "";
        rechargeTimeStart = "";
        rechargeTimeEnd = "";
        rechargeStatus = "";
    }


    @Override
    protected void initView() {
        statusView = EmptyViewUtils.createEmptyService(lvDataActiveThetargetLimitQuery, getResources().getString(R.string.status_empty_msg));
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }


    @Override
    protected void initData() {

        // The adapter must exist before the first loadData, because showDataList writes into it.
        adapter = new ActiveTargetAdapter(mContext);

        lvDataActiveThetargetLimitQuery.setAdapter(adapter);
        /**
         * 下拉刷新
         */
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down always starts again from page one; the spinner closes after a fixed
                // 1000 ms, not when the reply arrives.
                pageNo = 1;
                loadData();
                refreshLayout.finishRefresh(1000);
            }
        });

        /**
         * 上拉加载更多
         */
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: pages 1 and 2 had rows and page 3 came back empty, so emptyPage is 3.
                // The next pull-up asks for page 3 again instead of 4, and only when that page
                // returns rows does emptyPage go back to -1 so paging moves on.
                if (emptyPage == -1) {
                    pageNo++;
                } else {
                    pageNo = emptyPage;
                }
                loadData();
                refreshLayout.finishLoadMore(1000);
            }
        });

        lvDataActiveThetargetLimitQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem is called on the ListView's own adapter, which wraps ours once a footer
                // exists; the no-more-data footer was added with no data, so tapping it yields
                // null and the check below returns.
                final LimitedTimeRewardListRsBean.DataBean mBean = (LimitedTimeRewardListRsBean.DataBean) parent.getAdapter().getItem(position);
                if (mBean == null) {
                    return;
                }

                String id_select = mBean.getId();

                HashMap<String, Object> params = new HashMap<>();
                // The id is the only key and the map stays empty; the reply comes back through
                // showRewardDetail.
                detailPresenter.requestLimitedTimeRewardDetail(id_select, params);

            }
        });

        tvTofilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These keys, including "jZStatusNme", must match the ones the filter activity
                // reads and returns, and the ones onActivityResult reads.
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("devTypeValue", devTypeValue);
                bundle.putString("companyName", companyName);
                bundle.putString("companyNo", companyNo);

                bundle.putString("jZStatusNme", jzStatusName);
                bundle.putString("jZStatusValue", jzStatusValue);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putInt("totalCount", totalCount);

                bundle.putStringArray("mTitles", getTitles());
                intent.setClass(getActivity(), ActivateQueryLimitRewardFilterAct.class);
                intent.putExtras(bundle);
                // Request code 17 is the one onActivityResult checks for.
                startActivityForResult(intent, 17);

                getActivity().overridePendingTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out);


            }
        });
        // First load: page one with every filter empty.
        loadData();


    }


    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();

        Logger.d("=====ActiveThTargetLimitFragment lazyLoadData()");

    }


    // Resets paging, then reload clears every filter before page one is fetched.
    @Override
    public void loadLimitData() {
        Logger.d("switch=====ActiveThTargetLimitFragment switchRefresh()");
        pageNo = 1;
        reload();
    }

    @Override
    public void showRewardDetail(LimitedTimeRewardDetailRsBean.DataBean rewardDetailBean) {
        // A null bean only shows an error message; otherwise the bean travels serialized under
        // "REWARD_DETAIL_BEAN" to the detail route.
        if (rewardDetailBean == null) {
            showError("数据异常，请重试");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("REWARD_DETAIL_BEAN", rewardDetailBean);
        goActivity("/limit/LimitedTimeActivationRewardDetailAct", bundle);

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_actives_thetarget_limit;
    }


    // Drops every filter but leaves pageNo as it is, which is why loadLimitData sets it first.
    public void reload() {
        resetFilters();
        loadData();
    }


    @Override
    public void showDataList(List<LimitedTimeRewardListRsBean.DataBean> response, int count) {
        // pageNo is read when the reply arrives, so it must still hold the page that was asked
        // for; the total and its label come from page one only.
        if (pageNo == 1) {

            totalCount = count;
            tvTotalValue.setText("总数: " + count + "单");
        }
        if (response == null || response.isEmpty()) {
            // Recorded so the next load-more retries this page.
            emptyPage = pageNo;
            if (pageNo == 1) {
                statusView.showEmptyLayout();
            } else {
                // Removing before adding keeps the footer from being added twice when several
                // empty pages come back in a row.
                lvDataActiveThetargetLimitQuery.removeFooterView(footerView);
                lvDataActiveThetargetLimitQuery.addFooterView(footerView);
            }
        } else {

            // Rows arrived, so both the footer and the empty layout go away.
            lvDataActiveThetargetLimitQuery.removeFooterView(footerView);
            statusView.showSuccessLayout();
            emptyPage = -1;

            if (pageNo == 1) {
                // Page one replaces the whole list; later pages append to it.
                adapter.replaceAll(response);
                lvDataActiveThetargetLimitQuery.setAdapter(adapter);

            } else {
                adapter.addAll(response);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or data-less result leaves the filters as they were.
        if (resultCode != Activity.RESULT_OK || null == data) {
            return;
        }
        if (requestCode == 17) {
            Bundle bundle = data.getExtras();
            // Bundle.getString returns null for a key the filter screen leaves out, and that null
            // is then copied into the query field and sent.
            devTypeName = bundle.getString("devTypeName");
            devTypeValue = bundle.getString("devTypeValue");
            companyName = bundle.getString("companyName");
            companyNo = bundle.getString("companyNo");

            jzStatusName = bundle.getString("jZStatusNme");
            jzStatusValue = bundle.getString("jZStatusValue");
            beginTime = bundle.getString("beginTime");
            endTime = bundle.getString("endTime");


            // Maps the returned values onto the query fields: the device type value becomes
            // hardwareNo, the date range becomes the recharge time range and the status value
            // becomes rechargeStatus.
            hardwareNo = devTypeValue;
            rechargeTimeStart = beginTime;
            rechargeTimeEnd = endTime;
            rechargeStatus = jzStatusValue;

            // A filter change starts again from page one, which also refreshes the total shown.
            pageNo = 1;
            loadData();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only logs when the fragment becomes visible again.
        if (!hidden) {
            LogUtils.log("switch===ActiveThTargetLimitFragment==onHiddenChanged:" + hidden);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Logger.d("switch=====ActiveThTargetLimitFragment onResume()");

    }

    @Override
    public void onStart() {
        super.onStart();


        Logger.d("switch=====ActiveThTargetLimitFragment onStart()");

    }
}
