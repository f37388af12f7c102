/*
 * Shows a paged list of limited-time reward records per device, with a filter screen and a detail
 * view for each row. initData wires the pull-to-refresh, load-more, row-click and filter-click
 * handlers and loads page one. loadData builds the query from the filter fields and the shared
 * pageNo; the list presenter answers in showDataList, and the info presenter's answer to a row tap
 * arrives in showDevDetail. The filter screen is started for result 18, and onActivityResult maps
 * its choices onto the query fields before reloading page one.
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
import com.albeza.albeza_v2.adapter.LimitRewardListAdapter;
import com.albeza.albeza_v2.api2.limit.LimTimeRewardInfoPresenter;
import com.albeza.albeza_v2.api2.limit.LimTimeRewardInfoView;
import com.albeza.albeza_v2.api2.limit.LimTimeRewardListPresenter;
import com.albeza.albeza_v2.api2.limit.LimTimeRewardListView;
import com.albeza.albeza_v2.bean.LimTimeRewardInfoRsBean;
import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;
import com.albeza.albeza_v2.ui.activity.limit.ActivateQueryLimitToolFilterAct;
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

@PresenterBinding(presenter = {LimTimeRewardListPresenter.class, LimTimeRewardInfoPresenter.class})
public class ActiveToolLimitFragment extends BaseLimitFragment implements LimTimeRewardListView, LimTimeRewardInfoView {

    // Filled by the injection named in the class annotation; loadData skips the request while it
    // is still null.
    @InjectPresenter
    LimTimeRewardListPresenter listPresenter;
    @InjectPresenter
    LimTimeRewardInfoPresenter detailPresenter;


    Unbinder unbinder;
    protected boolean isLoaded = false;

    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.lv_data_active_query)
    ListView lvDataActiveQuery;


    // Wraps the list so showDataList can switch it between the empty layout and the content.
    private StatusLayoutManager statusView;
    private LimitRewardListAdapter adapter;
    // Footer shown under the list once a later page comes back empty; inflated without a parent in
    // initView.
    private View footerView;
    // One-based page asked for by loadData; refresh, a filter change and loadLimitData reset it to
    // 1, and showDataList reads it to choose between replace and append.
    private int pageNo = 1;
    private int pageSize = 10;
    // Page that last came back empty, or -1 after a page with rows; load-more asks for this page
    // again.
    private int emptyPage = -1;
    private int pageCount;
    // Total reported with page one, handed to the filter screen.
    private int totalCount = 0;
    private List<LimtimerewardlistRsBean.DataBean> dataList = new ArrayList<>();
    // Only companyNo, hardwareNo, sn, standardStatus, rewardStatus and the two examine end times
    // are sent; the name/value pairs are what the filter screen returns and gets back.
    private String companyNo = "";
    private String companyName = "";
    private String hardwareNo = "";
    private String standardStatus = "";
    private String rewardStatus = "";
    private String examineEndTimeStart = "";
    private String examineEndTimeEnd = "";
    private String devTypeName = "";
    private String devTypeValue = "";
    private String sn = "";
    private String devDbRewardStatusName = "";
    private String devDbRewardStatusValue = "";
    private String rewardStatusName = "";
    private String rewardStatusValue = "";
    private String beginTime = "";
    private String endTime = "";

    // Reused and rebuilt on every request, so it holds only the seven current filter keys.
    private Map<String, Object> queryParams = new HashMap<>();

    // Puts the team and agent ids into the arguments bundle under "team_id" and "agentNo".
    public static BaseLimitFragment newInstance(String team_id, String agent_no) {

        Bundle bundle = new Bundle();
        bundle.putString("team_id", team_id);
        bundle.putString("agentNo", agent_no);

        ActiveToolLimitFragment fragment = new ActiveToolLimitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // The host must be LimitActivesActivity, or the cast throws ClassCastException when the filter
    // screen is opened.
    private String[] getTitles() {
        return ((LimitActivesActivity) getActivity()).getTabTitles();
    }

    // Sends the seven filter fields with pageNo and pageSize; unset filters go out as empty
    // strings rather than being left out.
    private void loadData() {
        queryParams.clear();
        queryParams.put("companyNo", companyNo);
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("sn", sn);
        queryParams.put("standardStatus", standardStatus);
        queryParams.put("rewardStatus", rewardStatus);
        queryParams.put("examineEndTimeStart", examineEndTimeStart);
        queryParams.put("examineEndTimeEnd", examineEndTimeEnd);
        if (listPresenter != null) {
            listPresenter.requestLimTimeRewardList(pageNo, pageSize, queryParams);
        }

    }

    // Clears labels and sent values alike, so the filter screen also opens blank next time.
    private void resetFilters() {
        companyName = "";
        companyNo = "";
        devTypeValue = "";
        devTypeName = "";
        sn = "";
        devDbRewardStatusName = "";
        devDbRewardStatusValue = "";
        rewardStatusName = "";
        rewardStatusValue = "";
        beginTime = "";
        endTime = "";
        hardwareNo = "";
        standardStatus = "";
        rewardStatus = "";
        examineEndTimeStart = "";
        examineEndTimeEnd = "";
    }


    @Override
    protected void initView() {
        statusView = EmptyViewUtils.createEmptyService(lvDataActiveQuery, getResources().getString(R.string.status_empty_msg));
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }


    @Override
    public void showDataList(List<LimtimerewardlistRsBean.DataBean> response, int count) {
        // The reply is matched to pageNo as it stands when it arrives; the total and its label
        // come from page one only.
        if (pageNo == 1) {

            totalCount = count;
            tvTotalValue.setText("总数: " + count + "台");
        }

        if (response == null || response.isEmpty()) {
            // Recorded so the next load-more retries this page.
            emptyPage = pageNo;
            if (pageNo == 1) {
                statusView.showEmptyLayout();
            } else {
                // Removing first keeps a single footer when several empty pages come back in a
                // row.
                lvDataActiveQuery.removeFooterView(footerView);
                lvDataActiveQuery.addFooterView(footerView);
            }
        } else {

            // Rows arrived, so both the footer and the empty layout are dropped.
            lvDataActiveQuery.removeFooterView(footerView);
            statusView.showSuccessLayout();
            emptyPage = -1;

            // Page one replaces all rows; later pages append.
            if (pageNo == 1) {
                adapter.replaceAll(response);
                lvDataActiveQuery.setAdapter(adapter);

            } else {
                adapter.addAll(response);
            }
        }
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();

        // Created before the first loadData, because showDataList writes into it.
        adapter = new LimitRewardListAdapter(mContext);
        lvDataActiveQuery.setAdapter(adapter);

        /**
         * 下拉刷新
         */
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Always restarts from page one; the spinner closes after a fixed 1000 ms,
                // whatever the reply.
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
                // Example: page 4 came back empty, so emptyPage is 4; each pull-up asks for page 4
                // again until it returns rows and emptyPage drops back to -1.
                if (emptyPage == -1) {
                    pageNo++;
                } else {
                    pageNo = emptyPage;
                }
                loadData();
                refreshLayout.finishLoadMore(1000);
            }
        });

        lvDataActiveQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ours is wrapped by the ListView once the footer exists, and the footer carries
                // no data, so tapping it gives null and the check below returns.
                final LimtimerewardlistRsBean.DataBean mBean = (LimtimerewardlistRsBean.DataBean) parent.getAdapter().getItem(position);
                if (mBean == null) {
                    return;
                }

               String id_select = mBean.getId();

                HashMap<String,Object> params = new HashMap<>();
                // The empty map adds nothing to the id; the reply arrives in showDevDetail.
                detailPresenter.requestLimTimeRewardInfo(id_select,params);

            }
        });

        tvTofilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // These keys must match those the filter activity reads and sends back, and those
                // onActivityResult reads.
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("devTypeValue", devTypeValue);
                bundle.putString("companyName", companyName);
                bundle.putString("companyNo", companyNo);
                bundle.putString("sn", sn);
                bundle.putString("devDbRewardStatusName", devDbRewardStatusName);
                bundle.putString("devDbRewardStatusValue", devDbRewardStatusValue);
                // "rewardSatatueName" and "rewardSatatueValue" are spelled the same way in
                // onActivityResult; a change on one side alone loses the value.
                bundle.putString("rewardSatatueName", rewardStatusName);
                bundle.putString("rewardSatatueValue", rewardStatusValue);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putInt("totalCount", totalCount);
                bundle.putStringArray("mTitles", getTitles());
                intent.putExtras(bundle);

                intent.setClass(getActivity(), ActivateQueryLimitToolFilterAct.class);
                intent.putExtras(bundle);
                // Request code 18 is the one onActivityResult checks for.
                startActivityForResult(intent, 18);

                getActivity().overridePendingTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out);


            }
        });
        // First load: page one with every filter empty.
        loadData();

    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        Logger.d("=====ActiveToolLimitFragment lazyLoadData()");

    }


    // Resets paging, then reload clears every filter and fetches page one.
    @Override
    public void loadLimitData() {
        Logger.d("switch=====ActiveToolLimitFragment switchRefresh()");
        pageNo = 1;
        reload();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_actives_tool_limit;
    }

    // Clears filters but not pageNo, which loadLimitData sets first.
    public void reload() {
        resetFilters();
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or data-less result leaves the filters untouched.
        if (resultCode != Activity.RESULT_OK || null == data) {
            return;
        }
        if (requestCode == 18) {
            Bundle bundle = data.getExtras();
            // A key missing from the returned bundle gives null here, and that null is copied on
            // into the query.
            devTypeName = bundle.getString("devTypeName");
            devTypeValue = bundle.getString("devTypeValue");
            companyName = bundle.getString("companyName");
            companyNo = bundle.getString("companyNo");
            sn = bundle.getString("sn");
            devDbRewardStatusName = bundle.getString("devDbRewardStatusName");
            devDbRewardStatusValue = bundle.getString("devDbRewardStatusValue");
            rewardStatusName = bundle.getString("rewardSatatueName");
            rewardStatusValue = bundle.getString("rewardSatatueValue");
            beginTime = bundle.getString("beginTime");
            endTime = bundle.getString("endTime");


            // Maps the returned values onto the query fields: device type value to hardwareNo, the
            // status value to standardStatus, the reward status value to rewardStatus and the date
            // range to the examine end times.
            hardwareNo = devTypeValue;
            standardStatus = devDbRewardStatusValue;
            rewardStatus = rewardStatusValue;
            examineEndTimeStart = beginTime;
            examineEndTimeEnd = endTime;

            // A filter change starts again from page one, refreshing the total as well.
            pageNo = 1;
            loadData();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only logs when the fragment becomes visible again.
        if (!hidden) {
            LogUtils.log("switch===ActiveToolLimitFragment==onHiddenChanged:" + hidden);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Logger.d("switch=====ActiveToolLimitFragment onResume()");

    }

    @Override
    public void onStart() {
        super.onStart();

        Logger.d("switch=====ActiveToolLimitFragment onStart()");

    }

    @Override
    public void showDevDetail(LimTimeRewardInfoRsBean.DataBean detailInfoBean) {
        // A null bean only shows an error; otherwise it travels serialized under
        // "REWARD_INFO_BEAN" to the device detail route.
        if (detailInfoBean == null) {
            showError("数据异常，请重试");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("REWARD_INFO_BEAN", detailInfoBean);
        goActivity("/limit/LimitedTimeActivationDevDetailAct",bundle);



    }
}
