/*
 * Shows a paged, pull-to-refresh list of device activity-change records and lets the user narrow
 * it through a separate filter screen. The filter criteria live in fields: a tap on the filter
 * text sends them to the filter screen, and its result is read back in onActivityResult, which
 * then restarts loading from page 1. Refresh and load-more both go through requestList, which
 * builds the query map and asks the record presenter for one page. The presenter answers through
 * showActiveListData, which either replaces or appends rows and sets nextPage, deciding whether
 * the next load-more advances a page or retries the same one.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.TerminalChangeAdapter;
import com.albeza.albeza_v2.api2.transfer.DevChangeActivesRecordPresenter;
import com.albeza.albeza_v2.api2.transfer.DevChangeActivesRecordView;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *     title    | 更改机具活动记录
 */
@PresenterBinding(presenter = {HardwareTypePresenter.class, DevChangeActivesRecordPresenter.class})
@Route(path = "/transfer/DevChangeActivesRecordAct")
public class DevChangeActivesRecordAct extends BaseMvpActivity implements DevChangeActivesRecordView {
    @InjectPresenter
    HardwareTypePresenter activesPresenter;
    @InjectPresenter
    DevChangeActivesRecordPresenter recordPresenter;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.lv_change_dev_query)
    ListView lvChangeDevQuery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    // Switches the list area between its empty layout and its normal content.
    private me.bakumon.statuslayoutmanager.library.StatusLayoutManager statusHelper;

    private TerminalChangeAdapter adapter;

    private View footerView;//暂无数据时的布局内容

    private List<ListTerminalChangeActivesLogRsBean.DataBean> dataList = new ArrayList<>();


    // Reused across requests and cleared only for page 1; because all five filter keys are put
    // again on every call, later pages send the same criteria as the first.
    private Map<String,Object> queryParams=new HashMap<>();

    private String devType = "";    //机具类型
    private String devTypeName = "";    //机具类型名称
    private String devSnNo = "";    //机具SN编号

    private String beginTime = "";  //开始时间
    private String endTime = "";    //结束时间

    private int devStatusTypeIndex = -1;    //状态类型下拉索引
    private String devStatusType = "";  //状态类型
    private String devStatusName = "";  //状态名称

    // Page currently requested; reset to 1 on refresh and after a new filter.
    private int pageNo=1;
    private int pageSize=10;
    // -1 means the last response had rows, so load-more moves forward; any other value is the page
    // that came back empty and should be requested again.
    private int nextPage = 1; //下一页
    // Set only from a page-1 response.
    private int totalCount = 0; //记录总数

    private List<String> statusList = new ArrayList<>();

    private void setupRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Example: page 3 returned rows, so nextPage is -1 and this loads page 4; had page
                // 3 come back empty, nextPage would be 3 and page 3 is requested again.
                if (nextPage == -1) {
                    pageNo++; //上次加载到数据，继续加载下一页
                }else {
                    pageNo=nextPage;//上次没有数据，重新加载该页
                }
                requestList();
                // Closes the loading indicator after a fixed one-second delay, whether or not the
                // response has arrived yet.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared before the request, so stale data is not shown while page 1
                // loads.
                adapter.clear();
                pageNo=1;//刷新后就显示第一页
                requestList();
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    //请求列表数据
    private void requestList() {

        if (pageNo == 1) {
            queryParams.clear();
        }
        queryParams.put("hardwareNo",devType);
        queryParams.put("sn", devSnNo);
        queryParams.put("status", devStatusType);
        queryParams.put("startUpdateTime", beginTime);
        queryParams.put("endUpdateTime", endTime);

        // The result arrives asynchronously through showActiveListData.
        recordPresenter.requestChangeActivesLog(pageNo,pageSize,queryParams);

    }

    @Override
    protected void eventOnClick() {
        setupRefresh();

    }

    @Override
    protected void initData() {
        adapter =new TerminalChangeAdapter(mContext);
        lvChangeDevQuery.setAdapter(adapter);
        // Triggers the refresh listener after a short delay, which loads page 1; that only happens
        // if setupRefresh has already installed the listener.
        refreshLayout.autoRefresh(500);
    }

    @Override
    protected void initView() {
        statusHelper = EmptyViewUtils.createEmptyService(lvChangeDevQuery, getResources().getString(R.string.status_empty_msg));
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_devchangeactives_record;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or data-less result leaves the current filter and list untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (data == null) {
            return;
        }

        switch (requestCode){
            // 101 is the request code used when opening the filter screen, and the extras keys
            // must match those put in onViewClicked.
            case 101:
                Bundle bundle = data.getExtras();

                devType = bundle.getString("devType");
                devTypeName = bundle.getString("devTypeName");
                Logger.d("===========onActivityResult: devTypeName::" + devTypeName);

                devSnNo = bundle.getString("devSnNo");

                beginTime = bundle.getString("beginTime");
                endTime = bundle.getString("endTime");

                devStatusTypeIndex = bundle.getInt("devStatusTypeIndex");
                devStatusType = bundle.getString("devStatusType");
                devStatusName = bundle.getString("devStatusName");

                // Resets paging, and autoRefresh then reloads page 1 with the new criteria.
                pageNo = 1;
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    protected String setTitle() {
        return "更改机具活动记录";
    }

    @OnClick({R.id.tv_tofilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tofilter:
                // Sends the current criteria so the filter screen can show them prefilled.
                Bundle bundle = new Bundle();
                bundle.putString("devType",devType);
                Logger.d("===========onViewClicked: devTypeName::" + devTypeName);
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("devSnNo",devSnNo);
                bundle.putString("beginTime",beginTime);
                bundle.putString("endTime",endTime);
                bundle.putInt("devStatusTypeIndex",devStatusTypeIndex);
                bundle.putString("devStatusType",devStatusType);
                bundle.putString("devStatusName",devStatusName);
                goActivityForResult("/transfer/DevChangeActivesRecoreFilterAct",bundle,101);
                break;
        }

    }


    @Override
    public void showActiveListData(List<ListTerminalChangeActivesLogRsBean.DataBean> datas, int count) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(datas));
        // The total is taken only from the first page.
        if(pageNo==1){
            totalCount = count;
        }

        // An empty page is remembered in nextPage so that the next load-more retries it rather
        // than skipping ahead.
        if (datas == null || datas.isEmpty()) {
            nextPage = pageNo;
            if (nextPage == 1) {
                // No rows at all on page 1, so the whole list area shows the empty layout.
                statusHelper.showEmptyLayout();
            } else {
                // Removing the footer before adding it again keeps it from being attached twice
                // after repeated empty pages.
                lvChangeDevQuery.removeFooterView(footerView);
                lvChangeDevQuery.addFooterView(footerView);
            }
            return;

        }



        // A non-empty page hides the no-data footer, restores the content layout and marks the
        // next load-more as advancing.
        lvChangeDevQuery.removeFooterView(footerView);
        statusHelper.showSuccessLayout();
        nextPage = -1;
        // Page 1 replaces all rows, while any later page appends to the rows already shown.
        if (pageNo==1) {
            adapter.replaceAll(datas);
            lvChangeDevQuery.setAdapter(adapter);
        } else {
            adapter.addAll(datas);
        }



    }

}
