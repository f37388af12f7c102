/*
 * Shows a paged, filterable list of team purchase orders under status tabs, using three injected
 * presenters for the order list, single-order details and transfer parameters. Tabs,
 * pull-to-refresh, load-more and the filter screen all change shared state (pageNum, devState and
 * the text filters) and then call requestOrderList, which turns that state into query parameters
 * for the list presenter. Results return through showOrderList, which replaces the list on page 1
 * and appends on later pages, while updateEmptyState switches between the list and a no-data
 * message. openOrderDetails opens the details route for an order, and onOrderSelected stores the
 * order in selectedOrder and requests transfer parameters so openSendOutPage can pass both to the
 * send-out route.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.TeamPurchaseOrderAdapter;
import com.albeza.albeza_v2.api2.translateparam.IntegralDetailsListPresenter;
import com.albeza.albeza_v2.api2.translateparam.IntegralDetailsListView;
import com.albeza.albeza_v2.api2.order.OrderDetailsPresenter;
import com.albeza.albeza_v2.api2.order.OrderDetailsView;
import com.albeza.albeza_v2.api2.order.PurchaseOrderListView;
import com.albeza.albeza_v2.api2.order.TeamPurchaseOrderPresenter;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.util.ActivityStack;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = {TeamPurchaseOrderPresenter.class, OrderDetailsPresenter.class, IntegralDetailsListPresenter.class})
@Route(path = "/me/TeamPurchaseOrderAct")
public class TeamPurchaseOrderAct extends AbstractCommonTabLayout3 implements PurchaseOrderListView, OrderDetailsView, IntegralDetailsListView, com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter.OnChildClickListener, TeamPurchaseOrderAdapter.ChildClickListener{
    @InjectPresenter
    TeamPurchaseOrderPresenter purchaseOrderPresenter;
    @InjectPresenter
    OrderDetailsPresenter orderDetailsPresenter;//订单详情
    @InjectPresenter
    IntegralDetailsListPresenter translatePresenter;//转让交易

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    // Starts empty and is filled from the team_order_status array in initView; the tab titles and
    // both icon arrays take their length from it.
    private String[] statusTitles = new String[0];

    private TeamPurchaseOrderAdapter adapter;
    private List<TeamPurchaseOrdeInfo.DataBean> orderList = new ArrayList<>();

    private Map<String, Object> queryParams = new HashMap<>();
    // pageNum is 1-based; page 1 means a fresh load that clears the query map, replaces the list
    // and may switch to the no-data view.
    private int pageNum = 1, pageSize = 10;
    // Total reported by the last non-empty response; load-more stops once orderList holds exactly
    // this many items.
    private int totalCount = 0;
    // -1 means load-more just advances pageNum by one; any other value is used directly as the
    // next page number.
    private int nextPageIndex = -1;

    private String statusCode = "0";
    // Whether the latest response had rows; updateEmptyState reads it, including after a failed
    // load, where it still holds the previous result.
    protected boolean hasResults = false;

    private boolean firstResume = true;

    // Filter values sent with every list request, where an empty string means no filter. devState
    // is the status filter and is set by tab changes and the filter screen, not by
    // resetFilterFields.
    private String commodityTitle = "", devType = "", devTypeName = "",
            purchaseNumber = "", purchasePhone = "", beginTime = "", endTime = "", devState = "";
    private int tabIndex = 0;
    // Order the user last acted on; onOrderSelected and onChildClick both overwrite it, and
    // openSendOutPage reads it when the transfer-parameter response arrives.
    private TeamPurchaseOrdeInfo.DataBean selectedOrder;

    private void initStatusTitles() {
        statusTitles = getResources().getStringArray(R.array.team_order_status);
    }

    private void resetFilterFields() {
        commodityTitle = "";
        devType = "";
        devTypeName = "";
        purchaseNumber = "";
        purchasePhone = "";
        beginTime = "";
        endTime = "";
    }

    private void requestOrderList() {
        // Clearing only on page 1 starts each fresh load from an empty map; the same seven keys
        // are then written from the current filter fields for every page, so paging keeps the
        // filters in force.
        if (pageNum == 1) {
            queryParams.clear();
        }
        queryParams.put("orderStatus", devState);
        queryParams.put("goodsName", commodityTitle);
        queryParams.put("hardwareNo", devType);
        queryParams.put("buyerUserNo", purchaseNumber);
        queryParams.put("buyerUserMobilePhone", purchasePhone);
        queryParams.put("startCreateTime", beginTime);
        queryParams.put("endCreateTime", endTime);
        purchaseOrderPresenter.reqTeamListPurchaseOrder(pageNum, pageSize, queryParams);
    }

    private void updateEmptyState() {
        // Acts only for page 1, so an empty or failed later page leaves the loaded list visible;
        // the null checks skip the update when the bound views are not available.
        if (pageNum == 1) {
            if (tvNoData == null || listView == null || refreshLayout == null) {
                return;
            }
            if (this.hasResults) {
                this.tvNoData.setVisibility(View.GONE);
                this.listView.setVisibility(View.VISIBLE);
                this.refreshLayout.setVisibility(View.VISIBLE);
                return;
            }
            this.tvNoData.setVisibility(View.VISIBLE);
            this.tvNoData.setText("暂时没有采购订单");
            this.listView.setVisibility(View.GONE);
            this.refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onTabChanged(int position) {
        // Tab 0 clears the status filter and tab 1 filters on status "1"; any other position keeps
        // the previous devState. Switching tabs also clears the text and date filters and reloads
        // from page 1.
        tabIndex = position;
        resetFilterFields();
        switch (position) {
            case 0:
                devState = "";
                break;
            case 1:
                devState = "1";
                break;
        }
        pageNum = 1;
        requestOrderList();
    }

    @Override
    protected int getInitialTab() {
        return tabIndex;
    }

    @Override
    public void initView() {
        ActivityStack.push(this);
        initStatusTitles();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_team_purchase_order;
    }

    @Override
    protected String setTitle() {
        return "团队采购订单";
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int[] getIconSelectIds() {
        // Returns zero-filled arrays with one slot per title, so both icon arrays always match the
        // tab count without real icon resources.
        return new int[statusTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[statusTitles.length];
    }

    @Override
    protected String[] getTitles() {
        return statusTitles;
    }

    @Override
    protected void initData() {
        adapter = new TeamPurchaseOrderAdapter(this, this);
        listView.setAdapter(adapter);
        // Registers this activity for the adapter's child clicks, which arrive in onChildClick.
        adapter.setOnChildClickListener(this);
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    public void eventOnClick() {
        this.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the title opens the details route with an empty bundle, so none of the
                // order extras that openOrderDetails sends are present.
                bundle = new Bundle();
                goActivity("/me/TeamOrderDetailsAct", bundle);
            }
        });
        // autoRefresh shows the refresh header and runs the refresh listener below, which reloads
        // from page 1.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                requestOrderList();
                // finishRefresh(1000) closes the header after a 1000 ms delay whether or not the
                // response has arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops when every reported order is already loaded. Before any non-empty
                // response, totalCount is 0 and the list is empty, so load-more stops there as
                // well. Example: totalCount 25 with 20 loaded moves pageNum from 2 to 3 and
                // requests page 3 at pageSize 10.
                if (totalCount == orderList.size()) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                if (nextPageIndex == -1) {
                    pageNum++;
                } else {
                    pageNum = nextPageIndex;
                }
                requestOrderList();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void showOrderList(List<TeamPurchaseOrdeInfo.DataBean> dataBean, int totalCount) {
        // A null or empty page marks no results and returns before totalCount or the list change;
        // on page 1 this shows the no-data message, and on later pages the loaded orders stay.
        if (dataBean == null || dataBean.size() == 0) {
            hasResults = false;
            updateEmptyState();
            return;
        }
        hasResults = true;
        updateEmptyState();
        this.totalCount = totalCount;

        // Page 1 replaces the list with the response list itself, so later pages are appended into
        // that same list object.
        if (pageNum == 1) {
            orderList.clear();
            orderList = dataBean;
        } else {
            orderList.addAll(dataBean);
        }

        adapter.setList(orderList);
    }

    @Override
    public void onLoadFailed(String message) {
        // Reuses the previous hasResults value, so a failed first page after earlier results still
        // shows the list.
        updateEmptyState();
    }

    @Override
    public void openOrderDetails(TeamPurchaseOrdeInfo.DataBean items) {
        bundle = new Bundle();
        // The details route receives the order under teampurchaseOrdeInfo, together with the
        // intent_flag value team_order_info; bundle is a field of the base class.
        bundle.putString("intent_flag", "team_order_info");
        bundle.putSerializable("teampurchaseOrdeInfo", items);
        goActivity("/me/TeamOrderDetailsAct", bundle);
    }

    @Override
    public void onOrderSelected(TeamPurchaseOrdeInfo.DataBean items) {
        // The order must be stored before the request, because openSendOutPage receives only the
        // transfer parameters and takes the order from selectedOrder.
        this.selectedOrder = items;
        translatePresenter.reqTranslateParam();
    }

    @Override
    public void onChildClick(com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter orderAdapter, com.donkingliang.groupedadapter.holder.BaseViewHolder viewHolder, int groupPosition, int position) {
        if (!ClickGuard.canClick()) {
            return;
        }
        // Indexes orderList by the child position only, ignoring groupPosition, then asks the
        // details presenter for that order's number; a click that ClickGuard rejects changes
        // nothing.
        selectedOrder = orderList.get(position);
        orderDetailsPresenter.reqOrderDetails(selectedOrder.getOrderNo());
    }

    @Override
    public void openSendOutPage(GetTranslateParamInfo.DataBean data) {
        bundle = new Bundle();
        bundle.putString("intent_flag", "team_order_info");
        bundle.putSerializable("teampurchaseOrdeInfo", selectedOrder);
        bundle.putSerializable("getTranslateParamInfo", data);
        goActivity("/me/TeamSendOutAct", bundle);
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // Passes the current filters and tab to the filter screen under request code 101,
                // which onActivityResult matches to read them back.
                Bundle bundle = new Bundle();
                bundle.putString("commodityTitle", commodityTitle);
                bundle.putString("devType", devType);
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("purchaseNumber", purchaseNumber);
                bundle.putString("purchasePhone", purchasePhone);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putString("devState", devState);
                bundle.putInt("tabLayoutIndex", tabIndex);
                goActivityForResult("/me/TeamPurchaseScreenAct", bundle, 101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK with data replaces every filter with the screen's values; RESULT_CANCELED with
        // data restores only the tab and its status filter. In both branches autoRefresh then
        // reloads from page 1 through the refresh listener.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 101://采购筛选结果
                    Bundle bundle = data.getExtras();
                    commodityTitle = bundle.getString("commodityTitle");//商品名称
                    devType = bundle.getString("devType");//出货SN sn
                    devTypeName = bundle.getString("devTypeName");

                    purchaseNumber = bundle.getString("purchaseNumber");//采购商编号 id/编号
                    purchasePhone = bundle.getString("purchasePhone");//采购商电话 电话
                    beginTime = bundle.getString("beginTime");
                    endTime = bundle.getString("endTime");
                    devState = bundle.getString("devState");
                    tabIndex = bundle.getInt("tabLayoutIndex");//当前选中的tab标签
                    // Moves the tab strip to the returned tab so the visible tab matches the
                    // returned devState.
                    tabLayout.setCurrentTab(tabIndex);
                    pageNum = 1;
                    refreshLayout.autoRefresh();
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
            Bundle bundle = data.getExtras();
            tabIndex = bundle.getInt("tabLayoutIndex");
            tabLayout.setCurrentTab(tabIndex);
            pageNum = 1;
            // Same mapping as onTabChanged: tab 1 filters on status "1", and any other tab clears
            // the status filter.
            if (tabIndex == 1) {
                devState="1";
            } else {
                devState="";
            }
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event finishes the screen and is consumed; repeat events from a held
        // key, and every other key, go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.firstResume) {
            this.firstResume = false;
        }
    }
}
