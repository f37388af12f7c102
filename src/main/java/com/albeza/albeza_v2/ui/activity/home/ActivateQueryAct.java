/*
 * Lists activated devices ten rows at a time and shows the total count. ActiveListPresenter is
 * created directly and reports back through a callback passed with each request. The result goes
 * to showActiveList, which replaces the rows on page one and appends them on later pages. The
 * filter page opens with the last filter bundle plus the total, and the extras it returns become
 * the new filters and restart paging from page one. Tapping a row opens the details page with that
 * device's serial and merchant number.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.activelist.ActiveListPresenter;
import com.albeza.albeza_v2.adapter.ActiveQueryListAdapter2;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 激活查询：已激活机具的列表（reqNewlyActiveList），筛选见 ActivateQueryFilterAct，点一行打开 ActivateQueryDetailsAct
 */
@Route(path = "/home/ActivateQueryAct")
public class ActivateQueryAct extends BaseMvpActivity {

    private ListView lvData;
    private SmartRefreshLayout refreshLayout;
    private TextView tvTotalNumbers;
    private ActiveQueryListAdapter2 adapter;
    private StatusLayoutManager emptyView;
    private ActiveListPresenter activeListPresenter;
    /**
     * 1-based; set before requestActiveList, and showActiveList reads it when the answer arrives.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Total from the latest page-one answer, passed on to the filter page.
     */
    private int totalCount = 0;
    // The filter's values as ActivateQueryFilterAct hands them back; it opens with them again.
    private Bundle filters = new Bundle();

    @Override
    protected int getContentView() {
        return R.layout.activity_transaction_query;
    }

    @Override
    protected String setTitle() {
        return "激活查询";
    }

    @Override
    protected void initView() {
        lvData = findViewById(R.id.lv_data_trade_query);
        refreshLayout = findViewById(R.id.refreshLayout);
        tvTotalNumbers = findViewById(R.id.tv_total_numbers);
        emptyView = EmptyViewUtils.createEmptyService(lvData, "暂无数据~");
        // Built here rather than injected, so it exists before initData makes the first request.
        activeListPresenter = new ActiveListPresenter(this);
    }

    @Override
    protected void eventOnClick() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so showActiveList appends.
                pageNo++;
                requestActiveList();
                // The spinner closes on a one-second timer rather than on the response, so it can
                // stop before the rows arrive.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page one makes showActiveList replace the rows and refresh the total.
                pageNo = 1;
                requestActiveList();
                refreshLayout.finishRefresh(1000);
            }
        });
        findViewById(R.id.tv_trade_tofilter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies filters so the keys added below never land in the stored filter bundle.
                Bundle bundle = new Bundle(filters);
                bundle.putInt("totalCount", totalCount);
                // No tabs here: the filter's tab bar stays hidden and has no titles.
                bundle.putStringArray("mTitles", new String[]{});
                bundle.putBoolean("showOther", false);
                // Request code 101 is the one onActivityResult accepts.
                goActivityForResult("/home/ActivateQueryFilterAct", bundle, 101);
            }
        });
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is taken from the adapter by position, and a null row is ignored.
                ActiveListNewlyRsBean.DataBean.SnActiveListBean item = (ActiveListNewlyRsBean.DataBean.SnActiveListBean) parent.getAdapter().getItem(position);
                if (item == null) return;
                Bundle bundle = new Bundle();
                bundle.putString("sn", item.getActiveSn());
                bundle.putString("merchantNo", item.getMerchantNo());
                goActivity("/home/ActivateQueryDetailsAct", bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // Created before the first request, so showActiveList always has an adapter to fill.
        adapter = new ActiveQueryListAdapter2(mContext);
        lvData.setAdapter(adapter);
        requestActiveList();
    }

    private void requestActiveList() {
        // ActiveListPresenter sends only the map it is given, so it starts with the public parameters.
        Map<String, Object> params = ApiUtils.getPubParams();
        // Each server key reads its matching filter key; a key the filter page never set is sent
        // as an empty string.
        params.put("hardwareNo", filters.getString("activDevTag", ""));
        params.put("activityNo", filters.getString("activityNo", ""));
        params.put("merchantNo", filters.getString("activeMerchantNum", ""));
        params.put("outMobileNo", filters.getString("activeMerchantPhone", ""));
        params.put("activeRewardStatus", filters.getString("isActiveJl", ""));
        params.put("examineRewardStatus1", filters.getString("activeOneJlStatus", ""));
        params.put("examineRewardStatus2", filters.getString("activeTwoJlStatus", ""));
        params.put("examineRewardStatus3", filters.getString("activeThreeJlStatus", ""));
        params.put("examineRewardStatus4", filters.getString("activeFourJlStatus", ""));
        params.put("unstandReduceStatus", filters.getString("activeKKStatus", ""));
        params.put("activeTimeBegin", filters.getString("beginTime", ""));
        params.put("activeTimeEnd", filters.getString("endTime", ""));
        activeListPresenter.requestActiveList(pageNo, pageSize, params, new ApiCallbacks.CodeResultCallback<ActiveListNewlyRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, ActiveListNewlyRsBean.DataBean data, int total) {
                // The loading view is hidden on both success and failure.
                hideLoading();
                // A null body is handled like a page with no rows.
                showActiveList(data == null ? null : data.getSnActiveList(), total);
            }

            @Override
            public void onFail(String tag, int code, String msg) {
                hideLoading();
                showError(msg);
            }
        });
    }

    private void showActiveList(List<ActiveListNewlyRsBean.DataBean.SnActiveListBean> rows, int total) {
        // Only page one updates the total: a total of 37 shows "总数: 37台".
        if (pageNo == 1) {
            totalCount = total;
            tvTotalNumbers.setText("总数: " + total + "台");
        }
        // An empty later page keeps the rows already shown; an empty first page clears them and
        // shows the empty layout.
        if (rows == null || rows.isEmpty()) {
            if (pageNo == 1) {
                adapter.clear();
                emptyView.showEmptyLayout();
            }
            return;
        }
        // Any non-empty page switches back from the empty layout.
        emptyView.showSuccessLayout();
        if (pageNo == 1) {
            adapter.replaceAll(rows);
        } else {
            adapter.addAll(rows);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or a result without extras keeps the old filters and the current rows.
        if (requestCode != 101 || resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        // The whole extras bundle replaces filters, so the filter page must return every value it
        // wants kept.
        filters = data.getExtras();
        pageNo = 1;
        requestActiveList();
    }
}
