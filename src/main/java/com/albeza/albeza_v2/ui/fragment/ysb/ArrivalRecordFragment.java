/*
 * Shows a paged list of the current merchant's settlement records, grouped by trans date, and
 * opens a detail screen when a record is tapped. initData builds the empty-state view and the
 * adapter, wires pull-to-refresh and load-more, registers on the AppBus and fires the first
 * request. onDestroyView unregisters. The filter fields and page are shared state: filter events
 * and refresh reset page to 1, load-more increments it, and requestSettleList sends all of them to
 * the presenter. Results arrive through showQuerySettle, which replaces the list on page 1 and
 * otherwise merges the new groups into the existing ones by trans date.
 */
package com.albeza.albeza_v2.ui.fragment.ysb;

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
import com.albeza.albeza_v2.adapter2.SettleRecordAdapter;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.QuerySettleInfo;
import com.albeza.albeza_v2.mvp.QuerySettlePresenter;
import com.albeza.albeza_v2.mvp.QuerySettleView;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.squareup.otto.Subscribe;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Route(path = "/home/ArrivalRecordFragment")
@PresenterBinding(presenter = QuerySettlePresenter.class)
public class ArrivalRecordFragment extends BaseMvpFragment implements QuerySettleView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @InjectPresenter
    QuerySettlePresenter presenter;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rv_list;

    //结算类型
    private String settleType = "";
    /**
     * Date filter bounds; like the other filter fields they start empty and are reset from filter
     * events, never set to null.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * One-based page number sent as "p"; on page 1 the result replaces the list instead of being
     * merged into it.
     */
    private int page = 1;
    /**
     * Sent as isMergeSettle and set from the consolidatedPayment key of a filter event.
     */
    private String mergeSettle = "";

    private SettleRecordAdapter adapter;

    /**
     * Switches rv_list between the empty layout and the list; it is created in initData, so
     * showQuerySettle relies on initData having run first.
     */
    private StatusLayoutManager emptyView;

    public static ArrivalRecordFragment newInstance() {
        return new ArrivalRecordFragment();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transaction;
    }

    @Override
    protected void initData() {
        Drawable drawable = getResources().getDrawable(R.mipmap.not_available);
        emptyView = EmptyViewUtils.createCustomEmptyService(rv_list, drawable, "暂无记录~");
        adapter = new SettleRecordAdapter(mContext);
        rv_list.setAdapter(adapter);
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // The listener's adapter parameter shadows the field, so the fragment's own
                // adapter is reached through ArrivalRecordFragment.this; groupPosition picks the
                // date group and childPosition the record inside it.
                QuerySettleInfo.BodyBean.ListCountBean countBean = ArrivalRecordFragment.this.adapter.getItemList().get(groupPosition).getListCount().get(childPosition);
                Bundle bundle = new Bundle();
                // selectType 1 and settleId are passed to both detail screens.
                bundle.putInt("selectType", 1);
                bundle.putString("settleId", countBean.getId());
                // A record whose settle_type is "8" also passes its trans id as settleOrder and
                // opens the consolidated payment screen; every other type opens the record detail
                // screen.
                if (TextUtils.equals("8", countBean.getSettle_type())) {
                    bundle.putString("settleOrder", countBean.getTrans_id());
                    goActivity("/ui/activity/ysb/ConsolidatedPaymentDetailActivity", bundle);
                } else {
                    goActivity("/resterpwd/RecordDetailActivity", bundle);
                }
            }
        });
        initRefreshLayout();
        //接收筛选条件
        AppBus.getInstance().register(this);
        // The first load uses the empty filters and page 1.
        requestSettleList();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initData, so filter events stop reaching this fragment
        // once its views are gone.
        AppBus.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onRecordEvent(RecordEvent data) {
        String event = data.getEvent();
        Map<Object, String> dataMap = data.getDataMap();
        // Only event "1" carries filters, and other events are ignored. A missing key becomes "",
        // so each filter event also clears any field it does not mention.
        if (TextUtils.equals(event, "1")) {
            settleType = dataMap.get("getType") == null ? "" : dataMap.get("getType");
            mergeSettle = dataMap.get("consolidatedPayment") == null ? "" : dataMap.get("consolidatedPayment");
            startTime = dataMap.get("beginTime") == null ? "" : dataMap.get("beginTime");
            endTime = dataMap.get("endTime") == null ? "" : dataMap.get("endTime");
            // The list is cleared and page is reset before the request, so the result is handled
            // as page 1 and replaces the list instead of merging into it.
            adapter.clear();
            page = 1;
            requestSettleList();
        }
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh keeps the current filters and restarts from the first page.
                page = 1;
                requestSettleList();
                refreshlayout.finishRefresh(1000);/*延迟1000毫秒之后再结束下拉刷新*/
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so showQuerySettle already sees the new
                // page number when the results arrive.
                page ++;
                requestSettleList();
                refreshlayout.finishLoadMore(1000);/*延迟1000毫秒之后再结束加载更多*/
            }
        });
    }

    private void requestSettleList() {
        // All values are strings; for example, page 3 is sent as "3", and newVersionNum is always
        // "1".
        Map map = new HashMap();
        map.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        map.put("settleType", settleType);
        map.put("isMergeSettle", mergeSettle);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("p", page + "");
        map.put("newVersionNum", "1");

        app.shop.config.log.LogUtils.log("params= " + new Gson().toJson(map));
        presenter.querySettle(map);
    }

    @Override
    public void showQuerySettle(List<QuerySettleInfo.BodyBean> datas) {
        // A null or empty result shows the empty layout only on page 1; an empty later page leaves
        // the rows already shown in place.
        if (datas == null || datas.isEmpty()) {
            if (page == 1) {
                emptyView.showEmptyLayout();
            }
        } else {
            emptyView.showSuccessLayout();
            if (page == 1) {
                adapter.setList(datas);
            } else {
                // Groups from a later page are merged into the list returned by
                // adapter.getItems(), and the whole adapter is then redrawn; the merge's return
                // value is not used.
                mergeSettleList(adapter.getItems(), datas);
                adapter.notifyDataSetChanged();
            }
        }
    }

    // Appends each new group's records to the existing group with the same trans date, or adds the group
    private List<QuerySettleInfo.BodyBean> mergeSettleList(List<QuerySettleInfo.BodyBean> mOriginList, List<QuerySettleInfo.BodyBean> mNewInputList) {
        // Null or empty input returns the original list as it is.
        if (mNewInputList == null || mNewInputList.isEmpty()) {
            return mOriginList;
        }
        // For example, if the list holds dates A and B and a page brings A and C, the records of
        // the new A are appended to the existing A group and C is added at the end, giving A, B,
        // C.
        for (QuerySettleInfo.BodyBean item : mNewInputList) {
            boolean isAdd = false;
            int index = 0;
            for (int i = 0; i < mOriginList.size(); i ++) {
                // A linear scan; the first existing group with an equal trans date is the one
                // extended.
                if (item.getTrans_date().equals(mOriginList.get(i).getTrans_date())) {
                    isAdd = true;
                    index = i;
                    break;
                }
            }
            if (isAdd) {
                // Mutates the existing group in place by appending the new group's records to its
                // list.
                mOriginList.get(index).getListCount().addAll(item.getListCount());
            } else {
                mOriginList.add(item);
            }
        }
        return mOriginList;
    }
}
