/*
 * Shows a paged list of merchant rate-change records in a pull-to-refresh list and lets the user
 * narrow it through a separate filter screen. A refresh resets to page 1 and a load-more picks the
 * next page; both call loadData, which packs the filter fields into a request map and asks the
 * presenter for that page. The presenter answers through onDataLoaded, which replaces or appends
 * adapter rows or shows an empty state. The filter fields go to the filter screen under request
 * code 101 and come back in onActivityResult, which restarts from page 1. pageNo and nextPageNo
 * are shared between the refresh callbacks and onDataLoaded.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.ChangeRateLogAdapter;
import com.albeza.albeza_v2.api2.transfer.ChangeRateRecordPresenter;
import com.albeza.albeza_v2.api2.transfer.ChangeRateRecordView;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/transfer/DevChangeMRateRecordAct")
@PresenterBinding(presenter = ChangeRateRecordPresenter.class)
public class DevChangeMRateRecordAct extends BaseMvpActivity implements ChangeRateRecordView {

    @BindView(R.id.lv_change_dev_query)
    ListView lvChangeDevQuery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<ListTerminalChangeActivesLogRsBean.DataBean> dataList = new ArrayList<>();
    private ChangeRateLogAdapter adapter;
    /**
     * Request map reused across calls; every key is rewritten on each load, and it is emptied only
     * when page 1 is requested.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Footer view added under the list when a later page comes back with no rows.
     */
    private View noDataView;
    /**
     * Switches the list area between the empty-message layout and the normal list.
     */
    private StatusLayoutManager emptyView;
    @BindView(R.id.tv_devchangerate_total_count)
    TextView tvDevchangerateTotalCount;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    private String businessName = "";
    private String merchantId = "";
    private String devType = "";
    private String devTypeName = "";
    private String companyName = "";
    private String companyNo = "";
    private String devSnNo = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * -1 means no status cell is chosen; the filter screen then highlights no cell.
     */
    private int devStatusTypeIndex = -1;
    private String devStatusType = "";
    private String devStatusName = "";

    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * Holds -1 after a page that returned rows; otherwise it holds the page number that came back
     * empty, so the next load-more asks for that same page again instead of skipping past it.
     */
    private int nextPageNo = 1;
    /**
     * Total taken from the page-1 response and handed to the filter screen for its header.
     */
    private int totalCount = 0;

    @Override
    protected String setTitle() {
        return "更改商户费率记录";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_devchangerate_record;
    }

    @InjectPresenter
    ChangeRateRecordPresenter presenter;
    @Override
    protected void eventOnClick() {
        // The refresh and load-more listeners are installed here rather than in initView.
        initRefresh();
    }

    @Override
    protected void initData() {
        // The adapter is created before autoRefresh fires, so onRefresh always has an adapter to
        // clear.
        adapter = new ChangeRateLogAdapter(mContext);
        lvChangeDevQuery.setAdapter(adapter);
        // Starts a refresh after 500 ms, which runs onRefresh and loads page 1 without a user
        // gesture.
        refreshLayout.autoRefresh(500);
    }

    @Override
    protected void initView() {
        emptyView = EmptyViewUtils.createEmptyService(lvChangeDevQuery, getResources().getString(R.string.status_empty_msg));
        // Inflated once and reused, so adding it as a footer never creates a second copy.
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 上拉加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout1) {
                // Example: page 2 returned rows, so nextPageNo is -1 and this asks for page 3; if
                // page 3 is empty, nextPageNo becomes 3 and the next load-more requests page 3
                // again.
                if (nextPageNo == -1) {
                    pageNo ++;
                } else {
                    pageNo = nextPageNo ;
                }
                loadData();
                // Ends the load-more animation after a fixed second, whether or not the response
                // has arrived.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                // Clears old rows first so stale results are not shown while page 1 is loading.
                adapter.clear();
                pageNo = 1;
                loadData();
                refreshLayout1.finishRefresh(1000);
            }
        });
    }


    private void loadData() {
        if (pageNo == 1)
            params.clear();
        params.put("outMerchantName", businessName);
        params.put("merchantNo", merchantId);
        params.put("hardwareNo", devType);
        params.put("hardwareModel", devTypeName);
        params.put("belongCompanyNo", companyNo);
        params.put("sn", devSnNo);
        params.put("status", devStatusType);
        params.put("startCreateTime", beginTime);
        params.put("endCreateTime", endTime);
        presenter.loadRecords(pageNo, pageSize, params);
    }

    @Override
    public void onDataLoaded(List<ListTerminalChangeRateLogRsBean.DataBean> data,int amount) {
        // Only the page-1 response sets the total, because every refresh or new filter starts from
        // page 1.
        if(pageNo == 1){
            totalCount = amount;
            tvDevchangerateTotalCount.setText("共计" + amount + "条");
        }
        // A null or empty page: on page 1 the whole list is replaced by the empty layout; on a
        // later page the rows stay and the "no more data" footer is shown.
        if (data == null || data.isEmpty()) {
            nextPageNo = pageNo ;
            if (nextPageNo == 1) {
                emptyView.showEmptyLayout();
            } else {
                // Removing before adding keeps a single footer even after several empty
                // load-mores.
                lvChangeDevQuery.removeFooterView(noDataView);
                lvChangeDevQuery.addFooterView(noDataView);
            }
        } else {
            // Rows arrived, so the footer and the empty layout are dropped, and nextPageNo is set
            // to -1 so the next load-more moves one page ahead.
            lvChangeDevQuery.removeFooterView(noDataView);
            emptyView.showSuccessLayout();
            nextPageNo = -1;
            if (pageNo == 1) {
                // Page 1 replaces all rows; later pages append to the rows already shown.
                adapter.replaceAll(data);
                lvChangeDevQuery.setAdapter(adapter);
            } else {
                adapter.addAll(data);
            }
        }
    }

    @Override
    public void showMessage(String msg) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts only an OK result from the filter screen launched with code 101.
        if (resultCode == RESULT_OK && data != null && requestCode == 101) {
            // The keys read here mirror the keys this screen sends in onViewClicked and the filter
            // screen returns on confirm.
            Bundle extras = data.getExtras();
            businessName = extras.getString("businessName");
            merchantId = extras.getString("merchantID");
            devType = extras.getString("devType");
            devTypeName = extras.getString("devTypeName");
            companyName = extras.getString("companyName");
            companyNo = extras.getString("companyNo");
            devSnNo = extras.getString("devSnNo");
            beginTime = extras.getString("beginTime");
            endTime = extras.getString("endTime");
            devStatusTypeIndex = extras.getInt("devStatusTypeIndex");
            devStatusType = extras.getString("devStatusType");
            devStatusName = extras.getString("devStatusName");
            // Restarts paging; autoRefresh then runs onRefresh, which clears the rows and loads
            // page 1 with the new filters.
            pageNo=1;
            refreshLayout.autoRefresh();
        }
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_select://筛选
                Bundle bundle = new Bundle();
                // Sent as a string because the filter screen reads it with getString.
                bundle.putString("totalCount", "" + totalCount);
                bundle.putString("businessName", businessName);//商户名
                bundle.putString("merchantID", merchantId);//商户Id
                bundle.putString("devType", devType);//设备类型
                bundle.putString("devTypeName", devTypeName);//设备类型名称
                bundle.putString("companyName", companyName);//所属机构名称
                bundle.putString("companyNo", companyNo);//所属机构编号
                bundle.putString("devSnNo", devSnNo);//设备SN编号
                bundle.putString("beginTime", beginTime);//开始时间
                bundle.putString("endTime", endTime);//结束时间
                bundle.putInt("devStatusTypeIndex", devStatusTypeIndex);//当前设备状态下标
                bundle.putString("devStatusType", devStatusType);//设备状态类型
                bundle.putString("devStatusName", devStatusName);//设备状态名称
                // Opens the filter route with request code 101, which onActivityResult checks when
                // the result comes back.
                goActivityForResult("/transfer/DevChangeMRateRecoreFilterAct", bundle, 101);
                break;
            default:
                break;
        }
    }
}
