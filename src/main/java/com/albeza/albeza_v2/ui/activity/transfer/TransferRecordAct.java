/*
 * Shows a paged list of transfer records with two tabs whose positions 0 and 1 choose the OUT or
 * IN type sent to the presenter. Tab changes, pull-to-refresh and a returned filter each restart
 * at page 1 through reload(), while load-more advances pageNo before requesting. The presenter's
 * callbacks then replace or append adapter rows, depending on pageNo at the time the answer
 * arrives. The filter Bundle is shared state: requestRecords() reads it and onActivityResult()
 * swaps it.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.TransferRecordAdapter;
import com.albeza.albeza_v2.api2.transfer.TransferRecordPresenter;
import com.albeza.albeza_v2.api2.transfer.TransferRecordView;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 划拨记录：划出 / 划入 两个 Tab，右上角筛选（/transfer/TransferRecordScreenAct）
 */
@Route(path = "/transfer/TransferRecordAct")
@PresenterBinding(presenter = TransferRecordPresenter.class)
public class TransferRecordAct extends BaseMvpActivity implements TransferRecordView {

    /**
     * Indexed by tab position, so the order of the tabs added in initView must match this array.
     */
    private static final String[] TYPES = {"OUT", "IN"};

    @InjectPresenter
    TransferRecordPresenter presenter;

    private TabLayout tabLayout;
    private SmartRefreshLayout refreshLayout;
    private TransferRecordAdapter adapter;
    private int tabIndex = 0;
    private int pageNo = 1;
    private final int pageSize = 10;
    /**
     * 筛选页带回的条件，与筛选页读取的键相同
     */
    private Bundle filter = new Bundle();

    @Override
    protected int getContentView() {
        return R.layout.activity_transfer_record;
    }

    @Override
    protected String setTitle() {
        return "划拨记录";
    }

    @Override
    protected void initView() {
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("划出"));
        tabLayout.addTab(tabLayout.newTab().setText("划入"));
        refreshLayout = findViewById(R.id.refreshLayout);
        adapter = new TransferRecordAdapter(mContext);
        ((ListView) findViewById(R.id.lv_data)).setAdapter(adapter);
    }

    @Override
    protected void eventOnClick() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabIndex = tab.getPosition();
                reload();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        refreshLayout.setOnRefreshListener(layout -> {
            reload();
            // The spinner closes after a fixed 1000 ms delay, whenever the presenter actually
            // answers.
            layout.finishRefresh(1000);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // The page advances before the request; onTransferRecordsFailed steps it back, so if
            // page 3 fails, the next load-more asks for page 3 again.
            pageNo++;
            requestRecords();
            layout.finishLoadMore(1000);
        });
        findViewById(R.id.tv_rightTitle).setOnClickListener(v -> {
            // Copied so that the extras added for the filter screen are never written into the
            // stored filter.
            Bundle extras = new Bundle(filter);
            extras.putInt("tabLayoutIndex", tabIndex);
            // the filter screen hands the name back as purchaseName but reads it as purchaseNickName
            extras.putString("purchaseNickName", filter.getString("purchaseName", ""));
            goActivityForResult("/transfer/TransferRecordScreenAct", extras, 1);
        });
    }

    @Override
    protected void initData() {
        reload();
    }

    private void reload() {
        pageNo = 1;
        requestRecords();
    }

    private void requestRecords() {
        Map<String, Object> params = new HashMap<>();
        // Filter keys are renamed to request keys here, for example devType becomes hardwareNo and
        // purchaseNumber becomes inviteCode; absent keys default to empty strings, so every
        // parameter is always sent.
        params.put("type", TYPES[tabIndex]);
        params.put("orderStatus", filter.getString("orderStatus", ""));
        params.put("hardwareNo", filter.getString("devType", ""));
        params.put("userName", filter.getString("purchaseName", ""));
        params.put("inviteCode", filter.getString("purchaseNumber", ""));
        params.put("mobileNo", filter.getString("purchasePhone", ""));
        params.put("startCreateTime", filter.getString("beginTime", ""));
        params.put("endCreateTime", filter.getString("endTime", ""));
        presenter.reqListTransferRecord(pageNo, pageSize, params);
    }

    @Override
    public void onTransferRecordsLoaded(List<TransferRecordRsBean.DataBean> data, int count) {
        // Null data counts as an empty page: on page 1 it empties the list, and on later pages it
        // appends nothing.
        List<TransferRecordRsBean.DataBean> rows = data == null ? new ArrayList<>() : data;
        if (pageNo == 1) {
            adapter.replaceAll(rows);
        } else {
            adapter.addAll(rows);
        }
    }

    @Override
    public void onTransferRecordsFailed(String msg) {
        // Never goes below 1, so a failed first page leaves pageNo at 1.
        if (pageNo > 1) {
            pageNo--;
        }
        showError(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1 || data == null || data.getExtras() == null) {
            return;
        }
        Bundle result = data.getExtras();
        // Defaults to the current tab when the filter screen returned no index.
        int index = result.getInt("tabLayoutIndex", tabIndex);
        // Only RESULT_OK replaces the filter; any other result keeps the old filter but can still
        // switch tabs.
        if (resultCode == RESULT_OK) {
            filter = result;
        }
        // Exactly one reload happens. Selecting a different tab fires onTabSelected, which sets
        // tabIndex and reloads; for example, from tab 0 a returned index 1 reloads with type IN.
        // The same index, or an out-of-range one such as 5, reloads the current tab directly.
        if (index != tabIndex && index >= 0 && index < TYPES.length) {
            tabLayout.getTabAt(index).select();
        } else {
            reload();
        }
    }
}
