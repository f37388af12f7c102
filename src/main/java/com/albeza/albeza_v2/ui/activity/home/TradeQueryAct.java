/*
 * Shows a paged transaction list that is queried with fifteen filter fields held in this activity.
 * The filter button sends all of them to TradeQueryFilterAct under request code 101;
 * onActivityResult reads all of them back and reloads from page 1. requestTransList sends ten of
 * the fields, together with pageNo and a page size of 10. frozenTypeIndex, frozenType, tradeState,
 * hardwareModel and activityName only travel to and from the filter. showTransList shows the total
 * on page 1 and then replaces or appends rows depending on pageNo, while the row callbacks show a
 * fee note or open a chain record.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.TradeListAdapter;
import com.albeza.albeza_v2.api2.trans.TransListPresenter;
import com.albeza.albeza_v2.api2.trans.TransListView;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 交易查询（TradeListAdapter 的列表；筛选见 TradeQueryFilterAct，按日/月的交易查询见 TransactionQueryAct）
 */
@PresenterBinding(presenter = TransListPresenter.class)
@Route(path = "/home/TradeQueryAct")
public class TradeQueryAct extends BaseMvpActivity implements TransListView {

    /**
     * Receives each list request with the page number, the page size and the ten query parameters.
     */
    @InjectPresenter
    TransListPresenter transListPresenter;

    private ListView lvDataTradeQuery;
    private SmartRefreshLayout refreshLayout;
    private TextView tvTotalNumbers;
    private TradeListAdapter adapter;
    private StatusLayoutManager emptyView;
    /**
     * Stays -1 until the filter returns another index. Like frozenType and tradeState, it is never
     * sent with the query.
     */
    private int frozenTypeIndex = -1;
    private String frozenType = "";
    private String tradeState = "";
    /**
     * Sent to the server as hardwareNo but exchanged with the filter under the key devStateTag.
     */
    private String hardwareNo = "";
    private String hardwareModel = "";
    private String belongCompanyNo = "";
    private String beginTime = "";
    private String endTime = "";
    private String tradeSn = "";
    private String tradeNo = "";
    private String outMerchantName = "";
    private String outMobileNo = "";
    private String activityNo = "";
    private String activityName = "";
    private String changeActivity = "";
    /**
     * A 1-based page number; each reply is read against its current value.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    @Override
    protected int getContentView() {
        return R.layout.activity_transaction_query;
    }

    @Override
    protected String setTitle() {
        return "交易查询";
    }

    @Override
    protected void initView() {
        lvDataTradeQuery = findViewById(R.id.lv_data_trade_query);
        refreshLayout = findViewById(R.id.refreshLayout);
        tvTotalNumbers = findViewById(R.id.tv_total_numbers);
        // Lets the empty layout take the place of the list when page 1 returns nothing.
        emptyView = EmptyViewUtils.createEmptyService(lvDataTradeQuery, "暂无数据~");
    }

    @Override
    protected void eventOnClick() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so that the next page is fetched. An empty reply for
                // that page leaves the rows already shown.
                pageNo++;
                requestTransList();
                // The indicator ends after 1000 ms, whenever the reply arrives.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads from page 1 with the current filter still in force.
                pageNo = 1;
                requestTransList();
                refreshLayout.finishRefresh(1000);
            }
        });
        findViewById(R.id.tv_trade_tofilter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter opens with the values in force and hands them all back (request 101).
                Bundle bundle = new Bundle();
                // Every key written here must match what TradeQueryFilterAct reads from its bundle
                // and what onActivityResult reads back, including the renamed keys devStateTag,
                // devStateType and devCompanyNo.
                bundle.putInt("frozenTypeIndex", frozenTypeIndex);
                bundle.putString("frozenType", frozenType);
                bundle.putString("tradeState", tradeState);
                bundle.putString("devStateTag", hardwareNo);
                bundle.putString("devStateType", hardwareModel);
                bundle.putString("devCompanyNo", belongCompanyNo);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putString("tradeSn", tradeSn);
                bundle.putString("tradeNo", tradeNo);
                bundle.putString("outMerchantName", outMerchantName);
                bundle.putString("outMobileNo", outMobileNo);
                bundle.putString("activityNo", activityNo);
                bundle.putString("activityName", activityName);
                bundle.putString("changeActivity", changeActivity);
                // Request code 101 is the only one that onActivityResult accepts.
                goActivityForResult("/home/TradeQueryFilterAct", bundle, 101);
            }
        });
    }

    @Override
    protected void initData() {
        adapter = new TradeListAdapter(mContext, new TradeListAdapter.TradeListener() {
            @Override
            public void onFeeClick(TransListRsBean.DataBean bean, int position) {
                // A fee tap only shows this explanation; the row's bean and position are not used.
                ToastUtils.show(mContext, "分润扣除项：如商户服务费、流量费等，这部 " +
                        "分金额不参与分润计算");
            }

            @Override
            public void onChainClick(TransListRsBean.DataBean data, int position) {
                // Opens the chain record for this row. The chain transaction id is passed as txId
                // and the order number as baseKey.
                Bundle bundle = new Bundle();
                bundle.putString("txId", data.getChainTxId());
                bundle.putString("baseKey", data.getOrderNo());
                goActivity("/blockchain/BlockChainDetailsAct", bundle);
            }
        });
        lvDataTradeQuery.setAdapter(adapter);
        // The first request runs with every filter field still empty.
        requestTransList();
    }

    private void requestTransList() {
        // Field names differ from the server keys: tradeNo is sent as orderNo, tradeSn as sn, and
        // beginTime and endTime as transTimeBegin and transTimeEnd.
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("belongCompanyNo", belongCompanyNo);
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("transTimeBegin", beginTime);
        queryParams.put("transTimeEnd", endTime);
        queryParams.put("orderNo", tradeNo);
        queryParams.put("sn", tradeSn);
        queryParams.put("outMerchantName", outMerchantName);
        queryParams.put("outMobileNo", outMobileNo);
        queryParams.put("activityNo", activityNo);
        queryParams.put("changeActivity", changeActivity);
        transListPresenter.reqTransList(pageNo, pageSize, queryParams);
    }

    @Override
    public void showTransList(List<TransListRsBean.DataBean> datas, int count) {
        // The total is written before the emptiness check, so page 1 shows it even when no rows
        // come back, for example 0笔. Later pages keep the total from page 1.
        if (pageNo == 1) {
            tvTotalNumbers.setText(count + "笔");
        }
        // On a later page, an empty reply returns without touching the list.
        if (datas == null || datas.isEmpty()) {
            if (pageNo == 1) {
                adapter.clear();
                emptyView.showEmptyLayout();
            }
            return;
        }
        emptyView.showSuccessLayout();
        // Page 1 replaces the rows, so results from a new filter or a refresh never mix with old
        // ones.
        if (pageNo == 1) {
            adapter.replaceAll(datas);
        } else {
            adapter.addAll(datas);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter, a result with no data, or any other request code leaves the current
        // filter and list unchanged.
        if (resultCode != RESULT_OK || data == null || requestCode != 101) {
            return;
        }
        Bundle extras = data.getExtras();
        // getInt would yield 0 for an absent key, but the filter's query button writes all fifteen
        // keys.
        frozenTypeIndex = extras.getInt("frozenTypeIndex");
        frozenType = extras.getString("frozenType");
        tradeState = extras.getString("tradeState");
        hardwareNo = extras.getString("devStateTag");
        hardwareModel = extras.getString("devStateType");
        belongCompanyNo = extras.getString("devCompanyNo");
        beginTime = extras.getString("beginTime");
        endTime = extras.getString("endTime");
        tradeSn = extras.getString("tradeSn");
        tradeNo = extras.getString("tradeNo");
        outMerchantName = extras.getString("outMerchantName");
        outMobileNo = extras.getString("outMobileNo");
        activityNo = extras.getString("activityNo");
        activityName = extras.getString("activityName");
        changeActivity = extras.getString("changeActivity");
        // Back to page 1, so the reply replaces the list and rewrites the total.
        pageNo = 1;
        requestTransList();
    }
}
