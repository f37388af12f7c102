/*
 * pageNo and the filters bundle are the shared state: request() turns them into one presenter
 * call, and the presenter answers through showIntegralRecords or showError. initData loads page 1,
 * pull-to-refresh resets to page 1, and load-more advances one page. A result from the filter
 * screen replaces the filters and reloads from page 1.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.IntegralRecordAdapter;
import com.albeza.albeza_v2.api2.integral.IntegralListPresenter;
import com.albeza.albeza_v2.api2.integral.IntegralListView;
import com.albeza.albeza_v2.bean.ListIntegralRecordRsBean;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分明细：分页列出积分变动记录，点一条进积分明细详情，右上角“筛选”打开 IntegralDetailsListScreenAct，
 * 以它交回的条件（变动类型、变动原因、关联单号、起止日期）重新查询。
 */
@Route(path = "/integral/IntegralDetailListAct")
@PresenterBinding(presenter = {IntegralListPresenter.class})
public class IntegralDetailListAct extends BaseMvpActivity<IntegralListPresenter> implements IntegralListView {

    // Rows requested per page. Load-more stays enabled while fewer rows than the reported total
    // are loaded.
    private static final int PAGE_SIZE = 10;
    private static final int REQ_SCREEN = 101;

    @InjectPresenter
    IntegralListPresenter presenter;

    private SmartRefreshLayout refreshLayout;
    private ListView lvData;
    private TextView tvEmpty;
    private IntegralRecordAdapter adapter;

    // The 1-based page of the last request. It moves before the request is sent, and showError
    // rolls it back on failure.
    private int pageNo = 1;
    // The filters the filter screen last returned with RESULT_OK. Until then it is empty, so every
    // filter is sent as an empty string.
    private final Bundle filters = new Bundle();

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_detail_list;
    }

    @Override
    protected String setTitle() {
        return "积分明细";
    }

    @Override
    protected void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        lvData = findViewById(R.id.lv_data);
        tvEmpty = findViewById(R.id.tv_empty);
        rightTitleView.setText("筛选");
        adapter = new IntegralRecordAdapter(mContext);
        lvData.setAdapter(adapter);
    }

    @Override
    protected void eventOnClick() {
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter screen gets a copy of the current filters to prefill from.
                // tabLayoutIndex goes only into that copy, so filters itself stays unchanged.
                Bundle screen = new Bundle(filters);
                screen.putInt("tabLayoutIndex", 2);
                goActivityForResult("/integral/IntegralDetailsListScreenAct", screen, REQ_SCREEN);
            }
        });
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListIntegralRecordRsBean.DataBean item = adapter.getItem(position);
                Bundle detail = new Bundle();
                detail.putString("recordNo", item.getRecordNo());
                goActivity("/integral/IntegralDetailsAct", detail);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Example: on page 2, load-more sets pageNo to 3 and requests it. If that fails,
                // showError puts it back to 2, so the next load-more asks for page 3 again.
                pageNo++;
                request();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                pageNo = 1;
                request();
            }
        });
    }

    @Override
    protected void initData() {
        request();
    }

    private void request() {
        Map<String, Object> params = new HashMap<>();
        // All five keys are sent on every request, each as an empty string when unset, so the
        // request always carries the same parameter set.
        for (String key : new String[]{"changeType", "changeReason", "associatedOrderNo", "beginTime", "endTime"}) {
            params.put(key, filters.getString(key, ""));
        }
        presenter.reqIntegralDetailList(pageNo, PAGE_SIZE, params);
    }

    @Override
    public void showIntegralRecords(List<ListIntegralRecordRsBean.DataBean> records, int count) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the rows, so a refresh or a new filter drops old results. Later pages
        // append, and a null later page leaves the rows as they were.
        if (pageNo == 1) {
            adapter.replaceAll(records);
        } else if (records != null) {
            adapter.addAll(records);
        }
        // Example: with count 25, after pages of 10, 10 and 5 the adapter holds 25 rows and
        // load-more turns off; at 20 rows it stays on.
        refreshLayout.setEnableLoadMore(adapter.getCount() < count);
        tvEmpty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNo > 1) pageNo--;
        super.showError(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the filter screen without returned extras keeps the current filters and list.
        if (requestCode != REQ_SCREEN || data == null || data.getExtras() == null) {
            return;
        }
        // RESULT_OK brings the chosen filters; the other tabs of the filter screen (result 0) clear them.
        filters.clear();
        if (resultCode == RESULT_OK) {
            filters.putAll(data.getExtras());
        }
        pageNo = 1;
        request();
    }
}
