/*
 * Shows the signed-in user's purchase orders as a paged, pull-to-refresh list, filtered by a
 * status tab and by a popup of search, date, pay-type and hardware-type filters. Presenters are
 * called with the current page and filter fields, and they answer through the view callbacks,
 * which update orderList, totalCount and the empty view. pageIndex, the filter strings and
 * requestParams are shared by the tab listener, the refresh listeners, the popup and the
 * callbacks, so page 1 must be set before any request that should replace the list. A row action
 * either queries an unpaid order and opens the pay screen, or asks for confirmation before a
 * cancel or receipt request.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.RecDevDetailAdapter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypeView;
import com.albeza.albeza_v2.api2.order.OrderQueryPresenter;
import com.albeza.albeza_v2.api2.order.OrderQueryView;
import com.albeza.albeza_v2.api2.purchase.BuyingTypePresenter;
import com.albeza.albeza_v2.api2.purchase.BuyingTypeView;
import com.albeza.albeza_v2.api2.purchase.CancelOrderPresenter;
import com.albeza.albeza_v2.presenter.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.presenter.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.api2.purchase.OrderListPresenter;
import com.albeza.albeza_v2.api2.purchase.OrderListView;
import com.albeza.albeza_v2.api2.purchase.OrderStatusView;
import com.albeza.albeza_v2.api2.purchase.PurchaseOrderCancelPresenter;
import com.albeza.albeza_v2.api2.purchase.PurchaseOrderListView;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.PopupFilters;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ysb.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements every view interface of the bound presenters, so their answers all land in this one
 * fragment and share its paging and filter fields.
 */
@PresenterBinding(presenter = {
        HardwareTypePresenter2.class,
        BuyingTypePresenter.class,
        HardwareTypePresenter.class,
        OrderListPresenter.class,
        HardwareTypePresenter2.class,
        PurchaseOrderCancelPresenter.class,
        CancelOrderPresenter.class,
        OrderQueryPresenter.class
})
public class RecDevDetailMineFragment extends BaseMvpFragment implements OrderListView, HardwareTypeView, PurchaseOrderListView, HardwareTypeView2, BuyingTypeView, OrderStatusView, OrderQueryView, GroupedRecyclerViewAdapter.OnChildClickListener, RecDevDetailAdapter.OrderActionListener {
    @InjectPresenter
    BuyingTypePresenter buyingTypePresenter;
    // Set by onChildClick to the tapped row's order before its order number is passed to the
    // details screen.
    private PurchaseOrdeInfo.DataBean selectedOrder;
    // Null until onHardwareTypesLoaded delivers a non-empty list; showFilterDialog refuses to open
    // while this is null or empty.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;
    // Null until onBuyingTypesLoaded delivers a non-empty list; showFilterDialog needs it too.
    private List<ListBuyingTypeRsBean.DataBean> buyingTypes;
    @InjectPresenter
    OrderListPresenter listPresenter;
    @InjectPresenter
    HardwareTypePresenter hardwareTypePresenter;
    @InjectPresenter
    HardwareTypePresenter2 orderDetailsPresenter;
    @BindView(R.id.atb_recdev_mine)
    AutoTabLayout atbRecdevMine;
    @InjectPresenter
    OrderQueryPresenter orderQueryPresenter;
    @InjectPresenter
    PurchaseOrderCancelPresenter cancelPresenter;
    @InjectPresenter
    CancelOrderPresenter cancelOrderPresenter;

    public static Fragment newInstance() {
        return new RecDevDetailMineFragment();
    }

    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_rec_dev_mine;
    }
    Unbinder unbinder;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rvList;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    private RecDevDetailAdapter orderAdapter;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    List<String> tabTitles = new ArrayList<>();
    // Pages are 1-based: page 1 replaces orderList and resets the total label, and any higher page
    // appends up to pageSize more rows.
    private int pageIndex = 1, pageSize = 10;
    private Map<String, Object> requestParams = new HashMap<>();
    // While -1, load-more advances pageIndex by one; any other value is taken as the page to load
    // instead.
    private int loadPageIndex = -1;
    // Server-reported total; load-more stops once orderList holds this many rows.
    private int totalCount = 0;
    // Position of the selected status tab, turned into orderStatus by requestOrderList.
    private int tabIndex = 0;
    private void loadInitialData() {
        requestOrderList();
    }
    private void initRefreshLayout() {
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout rf) {
                pageIndex = 1;
                requestOrderList();
                // Ends the refresh animation after 10 * 100 = 1000 ms, whether or not the response
                // has arrived.
                rf.finishRefresh(10 * 100);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout rf) {
                // For example, totalCount 25 with 25 rows already loaded ends load-more at once;
                // with 20 rows loaded, page 3 is requested.
                if (totalCount == orderList.size()) {
                    rf.finishLoadMore();
                    return;
                }
                if (loadPageIndex == -1) {
                    pageIndex++;
                } else {
                    pageIndex = loadPageIndex;
                }
                requestOrderList();
                rf.finishLoadMore(10 * 100);
            }
        });
    }
    private String orderStatus = "",goodsName = "",jjmcName = "";
    // Rebuilds both popup option lists from the cached type lists, each headed by a "全部" entry
    // with an empty value, so picking it sends an empty filter; three hardware types give four
    // items.
    private void buildSelectItems() {
        hardwareItems.clear();
        AutoSelectItem item = new AutoSelectItem("全部","");
        hardwareItems.add(item);
        for (ComHardwareTypeListRsBean.DataBean bean : hardwareTypes) {
            AutoSelectItem item1 = new AutoSelectItem(bean.getHardwareModel(),bean.getHardwareNo());
            hardwareItems.add(item1);
        }
        payTypeItems.clear();
        AutoSelectItem item2 = new AutoSelectItem("全部","");
        payTypeItems.add(item2);
        for (ListBuyingTypeRsBean.DataBean bean : buyingTypes) {
            AutoSelectItem item1 = new AutoSelectItem(bean.getPayName(),bean.getPayType());
            payTypeItems.add(item1);
        }
    }

    // Seeds the popup's state from the current filter fields. The "_position" values are kept from
    // the last confirm; when none exist, "0" selects the first entry, which buildSelectItems always
    // makes "全部".
    private void buildFilterParams() {
        filterParams.put("inputsearch", searchKeyword);
        filterParams.put("beginTime", beginTime);
        filterParams.put("endTime", endTime);
        String payPosition = filterParams.get("payType_position");
        String jjmcPosition = filterParams.get("jjmcType_position");
        filterParams.put("payType", payType);
        filterParams.put("payType_position", payPosition == null ? "0" : payPosition);
        filterParams.put("jjmcType", jjmcType);
        filterParams.put("jjmcName", jjmcName);
        filterParams.put("jjmcType_position", jjmcPosition == null ? "0" : jjmcPosition);

    }
    private String jjmcType = "";
    private String buyerUserNo = "",buyerMobilePhone = "",buyerName = "";
    private String hardwareModel = "";
    private String sortField = "";
    private String sortOrder = "";
    private String searchKeyword = "";
    private String payType = "";
    // Maps the tab to a status code: tab 0 sends an empty status (no status filter), and tabs 1 to
    // 4 send "0" to "3", so tab 2 sends "1". Every key is rewritten on each call, so the map
    // always holds the current filter fields.
    private void requestOrderList() {
        if (pageIndex == 1) {
            requestParams.clear();
        }
        switch (tabIndex) {
            case 0:
                orderStatus = "";
                break;
            case 1:
                orderStatus = "0";
                break;
            case 2:
                orderStatus = "1";
                break;
            case 3:
                orderStatus = "2";
                break;
            case 4:
                orderStatus = "3";
                break;
        }
        requestParams.put("orderStatus", orderStatus);//订单状态
        requestParams.put("goodsName", goodsName);//商品名称
        // The hardware filter is sent under "hardwareNo" but taken from jjmcType, which the popup
        // fills from its "jjmcType" entry.
        requestParams.put("hardwareNo", jjmcType);//硬件类型
        requestParams.put("buyerUserNo", buyerUserNo);  //用户号
        requestParams.put("buyerUserMobilePhone", buyerMobilePhone);//手机号
        requestParams.put("startCreateTime", beginTime);//开始日期
        requestParams.put("endCreateTime", endTime);//结束日期
        requestParams.put("orderNo", searchKeyword);  //订单ID
        requestParams.put("payType", payType);//支付类型
        // The answer comes back through onOrderListLoaded, onLoadEmpty or onOrderError, which read
        // pageIndex to decide between replacing and appending.
        listPresenter.reqListPurchaseOrder(pageIndex, pageSize, requestParams);
    }

    // Sends an empty parameter map; the list comes back through onHardwareTypesLoaded.
    private void requestHardwareTypes() {
        HashMap<String, Object> params = new HashMap<>();
        hardwareTypePresenter.requestDevDetail(params);
    }

    private void requestBuyingTypes() {
        buyingTypePresenter.requestBuyingTypes();
    }

    @Override
    public void onClick(View v) {

    }
    // Used on tab change: it refreshes the popup state, closes the drop-down and loads page 1
    // directly, without the refresh animation.
    private void reloadOrders() {
        buildFilterParams();
        collapseFilterDropDown();
        pageIndex = 1;
        requestOrderList();
    }

    // Option lists handed to the popup; rebuilt by buildSelectItems each time the popup opens.
    List<AutoSelectItem> payTypeItems = new ArrayList<>();
    // Popup state keyed by field name plus "_position" entries; replaced wholesale by the map the
    // popup returns on confirm.
    private Map<Object, String> filterParams = new HashMap<>();
    List<AutoSelectItem> hardwareItems = new ArrayList<>();
    // Only page 1 can switch between the list and the no-data text, so an empty later page leaves
    // rows already shown in place. The null checks cover calls that arrive after the views are
    // unbound.
    private void updateEmptyView() {
        if (pageIndex == 1 && tvNoData != null && rvList != null && refreshLayout != null) {
            if (hasData) {
                tvNoData.setVisibility(View.GONE);
                rvList.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText("暂无数据");
                rvList.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 收起下拉筛选框
     */
    private void collapseFilterDropDown() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }

    // If either type list is missing, only a fetch is started and nothing opens, so the user must
    // tap again once it loads. Hardware types are checked first: with both missing, the first tap
    // fetches hardware types and the second fetches buying types.
    private void showFilterDialog() {
        if (hardwareTypes == null || hardwareTypes.isEmpty()) {
            requestHardwareTypes();
            return;
        }
        if (buyingTypes == null || buyingTypes.isEmpty()) {
            requestBuyingTypes();
            return;
        }

        buildSelectItems();
        PopupFilters.showRevDevDetailsFilter(mContext, dropDownView, filterParams, payTypeItems, hardwareItems, new PopupFilters.OnPopupConfirmListener() {
            @Override
            public void onConfirm(Map<Object, String> params) {
                // Keeping the returned map keeps its "_position" entries, which buildFilterParams
                // then reuses to preselect the same options next time.
                filterParams = params;
                searchKeyword = filterParams.get("inputsearch");
                beginTime = filterParams.get("beginTime");
                endTime = filterParams.get("endTime");
                jjmcType = filterParams.get("jjmcType");
                payType = filterParams.get("payType");
                pageIndex = 1;
                // autoRefresh runs the refresh listener, which requests page 1 with the newly
                // adopted filters.
                refreshLayout.autoRefresh();
            }
        });
    }


    private List<PurchaseOrdeInfo.DataBean> orderList = new ArrayList<>();
    protected boolean hasData = false;
    @Override
    public void onRequestError(String error) {
        hideLoading();
        showError(error);
    }

    // A null or empty answer keeps any earlier cached list.
    @Override
    public void onBuyingTypesLoaded(List<ListBuyingTypeRsBean.DataBean> data) {
        if (data != null && !data.isEmpty()) {
            buyingTypes = data;
        }
    }

    // A null or empty answer keeps any earlier cached list.
    @Override
    public void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> data) {
        if (data != null && !data.isEmpty()) {
            hardwareTypes = data;
        }
    }
    private List<NameValueGroup> selectItems = new ArrayList<>();
    // Reloads from page 1 so the cancelled order's new status shows.
    @Override
    public void onCancelSuccess(String msg) {
        pageIndex = 1;
        refreshLayout.autoRefresh();
    }

    private String reserved1 = "",beginTime = "",endTime = "",orderNo = "",reserved2 = "";
    private int pageStart = 0,pageEnd = 0;

    // Also reloads page 1, so the list matches the server's state after a failed cancel.
    @Override
    public void onOrderCancelError(String errorMsg) {
        pageIndex = 1;
        refreshLayout.autoRefresh();
    }

    // Fetches both type lists first so the filter popup can open on the first tap. It sets the
    // adapter before any data arrives, then the tabs, then loads page 1, arms the refresh layout,
    // whose autoRefresh requests page 1 again, and last seeds the popup state.
    @Override
    protected void initView() {
        requestHardwareTypes();
        requestBuyingTypes();
        orderAdapter = new RecDevDetailAdapter(mContext, this);
        rvList.setAdapter(orderAdapter);
        orderAdapter.setOnChildClickListener(this);
        tabTitles.clear();
        tabTitles.add("全部");
        tabTitles.add("待付款");
        tabTitles.add("待发货");
        tabTitles.add("待收货");
        tabTitles.add("已收货");
        atbRecdevMine.setTitle(tabTitles);
        atbRecdevMine.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                tabIndex = position;
                reloadOrders();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        loadInitialData();
        initRefreshLayout();
        buildFilterParams();
    }

    @Override
    public void onDetailLoaded(PurchaseOrdeDetailsInfo.DataBean data) {
    }

    @Override
    public void onDetailError(String errorMsg) {
        showError(errorMsg);
    }

    // ClickGuard throttles repeated taps. The order is looked up in orderList by childPosition
    // alone, and its order number is passed to the details route.
    @Override
    public void onChildClick(GroupedRecyclerViewAdapter groupedAdapter, BaseViewHolder holder, int groupPosition, int childPosition) {
        if (!ClickGuard.isAllowed()) {
            return;
        }
        selectedOrder = orderList.get(childPosition);
        if (selectedOrder == null) {
            showError("订单数据异常,请重试!");
            return;
        }
        Bundle bd = new Bundle();
        bd.putString("intent_flag", "order_info");
        bd.putString("order_id", selectedOrder.getOrderNo());
        goActivity("/home/OrderDetailsAct", bd);
    }

    // Only the filter bar is bound here; tapping it opens or fetches for the filter popup.
    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                showFilterDialog();
                break;
        }
    }


    // Marks the list empty; the no-data text appears only when the empty result is for page 1.
    @Override
    public void onLoadEmpty(String errorMsg) {
        hasData = false;
        updateEmptyView();
    }

    // On page 1 the server count goes into the total label, so a count of 23 reads "总计: 23笔".
    // Non-empty data replaces orderList on page 1 and is appended on later pages, then handed to
    // the adapter.
    @Override
    public void onOrderListLoaded(List<PurchaseOrdeInfo.DataBean> data, int count) {
        if (pageIndex == 1) {
            totalCount = count;
            tvTotalValue.setText("总计: " + totalCount + "笔");
        }
        if (data != null && data.size() != 0) {
            hasData = true;
            updateEmptyView();
            totalCount = count;
            if (pageIndex == 1) {
                orderList.clear();
                orderList = data;
            } else {
                orderList.addAll(data);
            }
            hasData = true;
            orderAdapter.setList(orderList);
            updateEmptyView();
            return;
        }
        hasData = false;
        updateEmptyView();
    }

    // Rolls the page back so the next load-more asks for the failed page again: a failure at page
    // 3 leaves pageIndex at 2, and load-more requests 3 again.
    @Override
    public void onOrderError(String error) {
        if (pageIndex > 1) {
            pageIndex--;
        }
        showError(error);
    }
    private String cashMode = "", totalIntegral = "", transIntegral = "";
    // Integer.valueOf throws NumberFormatException when the status is not numeric. The order
    // number, cash mode and point fields are saved because onQueryOrderSuccess reads them after
    // the query answers. type 1 on an unpaid order starts a payment query; other cases build the
    // confirmation text.
    @Override
    public void onAction(PurchaseOrdeInfo.DataBean data, final int type) {
        StringBuilder sb = new StringBuilder();
        final int status = Integer.valueOf(data.getOrderStatus());
        orderNo = data.getOrderNo();
        cashMode = data.getCashMode();
        totalIntegral = data.getTotalIntegral();
        transIntegral = data.getTransIntegral();
        switch (status) {
            case 0: // 待付
                if (1 == type) {
                    //立即支付
                    orderQueryPresenter.queryOrder(orderNo);
                } else {
                    sb.append("确定取消订单" + orderNo);
                }
                break;
            case 2: // 待收
                sb.append("请确定您已收到订单" + orderNo + "中的商品再点击确定");
                break;
        }

        // paying an unpaid order needs no confirmation dialog
        if (status == 0 && 1 == type) {
            return;
        }

        // On confirm, type 1 sends the purchase-order request only for status 2, and any other
        // type sends the cancel-order request.
        Dialog dialog = DialogFactory.buildDialogWithButtons(mContext, "温馨提示", sb.toString(), "取消", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 == type) {
                    if (status == 2) {
                        cancelPresenter.cancelPurchaseOrder(orderNo);
                    }
                } else {
                    cancelOrderPresenter.cancelOrder(orderNo);
                }
            }
        });

        // Shows the dialog only when it exists, the host activity is not finishing and it is not
        // already showing.
        if (dialog != null && !getActivity().isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }

    }

    private String cashMode1 = "";
    // Needs a non-empty transAmount, otherwise it reports an error and stays on this screen. It
    // combines the query result with the order number, cash mode and points saved by onAction.
    // Each supported pay method is copied field by field into the BuyingGoodsInfo bean type and
    // passed as a Serializable ArrayList under "paymethoelist"; the key is left out when the list
    // is null or empty.
    @Override
    public void onQueryOrderSuccess(QueryOrderInfo.DataBean data) {
        hideLoading();
        if (null==data){
            return;
        }
        app.shop.config.log.LogUtils.log(""+data.getResult());
        Bundle bundle = new Bundle();
        String transAmount = data.getTransAmount();
        if (TextUtils.isEmpty(transAmount)) {
            showError("订单异常，无法支付");
            return;
        }
        String result = data.getResult();
        String transTime = data.getTransTime();
        String transStatus = data.getTransStatus();
        bundle.putString("intent_flag", "query_pay");
        bundle.putString("price",transAmount);
        bundle.putString("orderNO",orderNo);
        bundle.putString("orderNO",orderNo);
        bundle.putString("cashMode",cashMode);
        bundle.putString("totalIntegral",totalIntegral);
        List<QueryOrderInfo.DataBean.SupportPayMethodBean> supportPayMethod = data.getSupportPayMethod();

        if (supportPayMethod != null && supportPayMethod.size() > 0) {
            List<BuyingGoodsInfo.DataBean.SupportPayMethodBean> list = new ArrayList<>();
            for (int i = 0; i < supportPayMethod.size(); i++) {
                QueryOrderInfo.DataBean.SupportPayMethodBean supportPayMethodBean = supportPayMethod.get(i);
                BuyingGoodsInfo.DataBean.SupportPayMethodBean payMethodInfo = new BuyingGoodsInfo.DataBean.SupportPayMethodBean();
                payMethodInfo.setPayType(supportPayMethodBean.getPayType());
                payMethodInfo.setPayName(supportPayMethodBean.getPayName());
                payMethodInfo.setBalance(supportPayMethodBean.getBalance());
                payMethodInfo.setPayMode(supportPayMethodBean.getPayMode());
                payMethodInfo.setChecked(supportPayMethodBean.isChecked());
                list.add(payMethodInfo);
            }
            bundle.putSerializable("paymethoelist", (Serializable) list);
        }
        goActivity("/home/PayModeAct", bundle);

    }

}
