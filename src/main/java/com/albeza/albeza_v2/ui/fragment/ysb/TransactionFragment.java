/*
 * Shows a paged, date-grouped list of transaction records and runs the query again when the
 * filters change. Filter values arrive as RecordEvent posts on AppBus and are stored in fields.
 * loadData packs them with pageNo into a parameter map for RecordPresenter. showRecords gets the
 * result: on page 1 it replaces the list, and on later pages it merges the records into the
 * existing day groups. Pull-to-refresh resets pageNo to 1, load-more moves to the next page or
 * retries a page that came back empty, and a successful return from the sign screen reloads page
 * 1.
 */
package com.albeza.albeza_v2.ui.fragment.ysb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.RecordEvent;
import com.albeza.albeza_v2.adapter2.RecordAdapter;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.RecordInfo;
import com.albeza.albeza_v2.mvp.RecordPresenter;
import com.albeza.albeza_v2.mvp.RecordView;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.shop.config.log.LogUtils;

import com.squareup.otto.Subscribe;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The route path lets ARouter create this fragment, while newInstance builds it directly. The
 * presenter named in PresenterBinding is injected into the field marked InjectPresenter.
 */
@Route(path = "/home/TransactionFragment")
@PresenterBinding(presenter = RecordPresenter.class)
public class TransactionFragment extends BaseMvpFragment implements RecordView, RecordAdapter.RecordCallback {


    public static TransactionFragment newInstance() {
        return new TransactionFragment();
    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rv_list;

    private RecordAdapter adapter; //交易记录适配器
    private StatusLayoutManager emptyView;
    @InjectPresenter
    RecordPresenter presenter;

    /**
     * These filter fields start empty, so the first query sends blank filters; onRecordEvent
     * overwrites them.
     */
    private String settleType = "";//结算类型

    private String payMethod = "";//交易类型

    private String settleStatus = "";//交易状态

    private String beginDate = "";//开始时间

    private String endDate = "";//结束时间

    private String serialNo = "";//流水号

    private String mergeSettle = "";//合并结算

    private int pageNo = 1;   //页码

    /**
     * Example: pages 1 and 2 load, then load-more asks for page 3 and it comes back empty, so
     * pendingPage becomes 3. The next load-more asks for page 3 again instead of 4, and once that
     * page returns rows pendingPage goes back to -1.
     */
    private int pendingPage = -1;//上次无数据返回的页码，加载更多时重新请求该页

    private String defaultStatus = "2";


    @Override
    public int getLayoutId() {
        return R.layout.fragment_transaction;
    }

    @Override
    protected void initView() {

        // The empty state covers rv_list with the not_available image and its text; showRecords
        // switches between that state and the list.
        Drawable emptyDrawable = getResources().getDrawable(R.mipmap.not_available);
        emptyView = EmptyViewUtils.createCustomEmptyService(rv_list, emptyDrawable, "暂无记录~");
        //交易记录
        adapter = new RecordAdapter(mContext);
        rv_list.setAdapter(adapter);

        adapter.setCallback(this);
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter groupedRecyclerViewAdapter, BaseViewHolder baseViewHolder, int groupPosition, int childPosition) {
                // groupPosition picks a day group and childPosition picks a record in that group's
                // getListCount list. The detail screen gets selectType 0 and the record id as
                // orderNo.
                RecordInfo.BodyBean.ListCountBean listCountBean = adapter.getItemList().get(groupPosition).getListCount().get(childPosition);
                Bundle bundle = new Bundle();
                bundle.putInt("selectType",0);
                bundle.putString("orderNo", listCountBean.getId());
                goActivity("/resterpwd/RecordDetailActivity", bundle);
            }
        });

        initRefreshLayout();
        //接收筛选条件
        AppBus.getInstance().register(this);

        // Requests the first page at once, using whatever filters are in the fields at that
        // moment.
        loadData();
    }

    private void initRefreshLayout() {
        //开启刷新
        refreshLayout.setEnableRefresh(true);
        //开启加载更多
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadData();
                // finishRefresh(1000) ends the refresh animation after one second whatever the
                // query does, so the spinner does not wait for showRecords.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // -1 means the last page had data, so the next page is requested; otherwise the
                // page that came back empty is requested again.
                if (pendingPage==-1){
                    pageNo++;
                }else {
                    pageNo = pendingPage;
                }
                loadData();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    private void loadData() {
        Map map = new HashMap<>();
        map.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        map.put("payMethod", payMethod);
        map.put("settlementMethod", settleType);
        map.put("settleSatatus", settleStatus);
        map.put("sDate", beginDate);
        map.put("eDate", endDate);
        map.put("sn", serialNo);
        // The page number is sent as a string. showRecords reads pageNo again when the result
        // arrives, so pageNo must not change between this call and the response.
        map.put("p", "" + pageNo);
        map.put("isMergeSettle", mergeSettle);
        LogUtils.log("params= " + (new Gson()).toJson(map));
        presenter.queryRecord(map);
    }

    /**
     * 筛选条件变更后更新查询参数并刷新列表
     */
    @Subscribe
    public void onRecordEvent(RecordEvent data) {
        String event = data.getEvent();
        Map<Object, String> dataMap = data.getDataMap();
        // Only event "0" changes the filters; any other event is ignored. A missing key becomes an
        // empty string, so no filter is sent as null.
        if (TextUtils.equals(event, "0")) {
            settleType = dataMap.get("settleType") == null ? "" : dataMap.get("settleType");
            payMethod = dataMap.get("transType") == null ? "" : dataMap.get("transType");
            settleStatus = dataMap.get("settleStatus") == null ? "" : dataMap.get("settleStatus");
            beginDate = dataMap.get("beginTime") == null ? "" : dataMap.get("beginTime");
            endDate = dataMap.get("endTime") == null ? "" : dataMap.get("endTime");
            mergeSettle = dataMap.get("consolidatedPayment") != null ? dataMap.get("consolidatedPayment") : "";
            // The list is cleared first. autoRefresh then triggers onRefresh, which resets pageNo
            // to 1 and loads with the new filters.
            adapter.clear();
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRecordClick(RecordInfo.BodyBean.ListCountBean listCountBean) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_flag", "UploadSmallSign");
        bundle.putString("orderNo", listCountBean.getOrder_no());
        // onActivityResult checks for request code 100 to reload after the sign screen returns OK.
        goActivityForResult("/me/SignAgeementAct", bundle, 100);
    }

    @Override
    public void showRecords(List<RecordInfo.BodyBean> datas) {
        // A null or empty result stores pageNo in pendingPage so onLoadMore can retry it. The
        // empty layout appears only for page 1, so an empty later page keeps the rows already
        // shown.
        if (datas == null || datas.isEmpty()) {
            pendingPage = pageNo;
            if (pageNo == 1) {
                emptyView.showEmptyLayout();
            }
        } else {
            pendingPage = -1;
            emptyView.showSuccessLayout();
            if (pageNo == 1) {
                // Page 1 replaces the whole list. Later pages are merged into adapter.getItems()
                // in place, and then the list is redrawn.
                adapter.setList(datas);
            } else {
                //合并同一天的交易记录
                List<RecordInfo.BodyBean> items = adapter.getItems();
                mergeRecords(items,datas);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 合并分页来的交易记录  一天有一条数据  最多只能展示一条
     */
    private List<RecordInfo.BodyBean> mergeRecords(List<RecordInfo.BodyBean> mOriginList, List<RecordInfo.BodyBean> mNewInputList) {
        // Works in place on mOriginList. Example: groups dated A and B, plus a new page with B and
        // C, give A, then B with the new B records appended, then C as a new group. The first
        // group with a matching date is the one that receives the records.
        if (mNewInputList == null || mNewInputList.isEmpty()){
            return mOriginList;
        }
        int anchor;
        boolean isCanMerge = false;
        for (RecordInfo.BodyBean newInputList : mNewInputList) {
            anchor = 0;
            for (int i = 0; i < mOriginList.size(); i++) {
                if (newInputList.getTrans_date().equals(mOriginList.get(i).getTrans_date())) {
                    isCanMerge = true;
                    anchor = i;
                    break;
                }
            }
            // isCanMerge is reset after each merge, so the next input group starts unmatched.
            if (isCanMerge) {
                mOriginList.get(anchor).getListCount().addAll(newInputList.getListCount());
                isCanMerge = false;
            } else {
                mOriginList.add(newInputList);
            }
        }

        return mOriginList;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register in initView, so events stop reaching a fragment whose views are
        // gone.
        AppBus.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 returning RESULT_OK reloads. The list is reset to page 1 without being
        // cleared first, and showRecords then replaces it.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            //上传小签成功
            pageNo = 1;
            loadData();

        }

    }
}
