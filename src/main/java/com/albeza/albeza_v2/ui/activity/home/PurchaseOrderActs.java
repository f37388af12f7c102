/*
 * Shows a paged, tab-filtered list of purchase orders and lets the user filter, open, pay for,
 * cancel or confirm receipt of an order. Tab changes, filter-screen results and pull-to-refresh
 * reset pageNo to 1 and end in loadOrderList, which builds a query map from the filter fields and
 * passes it to the order-list presenter. Results come back through onOrderListLoaded, which
 * replaces or appends to orderList and switches between the list and the empty text. Hardware
 * types and buying types are fetched at start, and both must be cached before the filter button
 * opens the screen activity; that activity gets the current filters and returns new ones under
 * request code 101. Order buttons go through onAction, which either queries an unpaid order for
 * payment or shows a confirmation dialog before calling the cancel or receipt presenter.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.PurchaseOrderAdapter2;
import com.albeza.albeza_v2.api2.purchase.BuyingTypeView;
import com.albeza.albeza_v2.api2.purchase.CancelOrderPresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.presenter.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.api2.order.HardwareTypeView;
import com.albeza.albeza_v2.presenter.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.api2.purchase.OrderListPresenter;
import com.albeza.albeza_v2.api2.purchase.OrderListView;
import com.albeza.albeza_v2.api2.purchase.OrderStatusView;
import com.albeza.albeza_v2.api2.purchase.PurchaseOrderCancelPresenter;
import com.albeza.albeza_v2.api2.order.OrderQueryPresenter;
import com.albeza.albeza_v2.api2.order.OrderQueryView;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.shop.config.log.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * @描述 采购订单Act
 */
@PresenterBinding(
        presenter = {
                HardwareTypePresenter.class,
                OrderListPresenter.class,
                HardwareTypePresenter2.class,
                PurchaseOrderCancelPresenter.class,
                CancelOrderPresenter.class,
                OrderQueryPresenter.class,
                com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter.class
        }
)
@Route(path = "/home/PurchaseOrderActs")
public class PurchaseOrderActs extends AbstractCommonTabLayout3
        implements OrderListView, HardwareTypeView, PurchaseOrderAdapter2.PurchaseActionListener,
                    HardwareTypeView2, BuyingTypeView, GroupedRecyclerViewAdapter.OnChildClickListener
        , OrderStatusView, OrderQueryView, com.albeza.albeza_v2.api2.hardware.HardwareTypeView {
    // Sends the paged purchase-order request built by loadOrderList.
    @InjectPresenter
    OrderListPresenter orderListPresenter;

    // Fetches the hardware type list that must be cached before the filter screen can open.
    @InjectPresenter
    HardwareTypePresenter hardwareTypePresenter;

    // The api2.hardware presenter, distinct from the imported HardwareTypePresenter above; used
    // here for queryBuyingTypes.
    @InjectPresenter
    com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter buyingTypePresenter;

    // Used to confirm receipt, reached from the onAction dialog when the action is 1 and the
    // status is 2.
    @InjectPresenter
    PurchaseOrderCancelPresenter receiptPresenter;

    // Cancels an order from the onAction dialog whenever the action is not 1.
    @InjectPresenter
    CancelOrderPresenter cancelPresenter;

    @InjectPresenter
    HardwareTypePresenter2 payQueryPresenter;

    // Queries an unpaid order (status 0, action 1); its answer opens the payment screen in
    // onQueryOrderSuccess.
    @InjectPresenter
    OrderQueryPresenter orderPresenter;

    @BindView(R.id.iv_back)
    TextView ivBack;

    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    // Drives both pull-to-refresh, which reloads page 1, and load-more; the listeners are set in
    // eventOnClick.
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    // Shows the server total, updated only by page-1 responses.
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;

    private PurchaseOrderAdapter2 adapter;

    private PurchaseOrdeInfo.DataBean selectedOrder;// 选中的对象

    // Null until the first non-empty response; passed to the filter screen as a Serializable.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;

    private List<ListBuyingTypeRsBean.DataBean> buyingTypes;

    // Empty until initView loads the order_status array; its length also sizes both icon arrays.
    private String[] titles = new String[]{};

    // Backing list for the adapter; onChildClick indexes into it by child position.
    private List<PurchaseOrdeInfo.DataBean> orderList = new ArrayList<>();

    // Shared query map, cleared only when pageNo is 1; every key is written again on each request.
    private Map<String, Object> map = new HashMap();

    private int pageNo = 1;

    // When not -1, load-more jumps to this page instead of incrementing pageNo.
    private int calcPage = -1;

    private int pageSize = 10;      //每页请求条目

    // Load-more stops once orderList holds this many rows.
    private int totalCount = 0;     //查询获取的总条目数

    private String orderStatus = "";

    private String goodsName = "";

    private String hardwareNumber = "";

    private String buySaleNo = "";

    private String buySalePhone = "";

    private String channelMerchantNo = "";

    private String channelMerchantPhone = "";

    private String brandName = "";

    private String orderNo = "";

    private String payMode = "";

    private String hardwareType = "";

    // Position of the chosen pay mode in the filter screen, passed there and back so it can be
    // shown again.
    private int caseModeIndex = 0;

    private int depositStateIndex = 0;

    private String depositState = "";

    private String beginTime = "";

    private String endTime = "";

    // Read from the launch bundle in initView and forwarded to the order detail screen.
    private String intentFlag;

    // Current tab 0 to 4, mapped to orderStatus and used as the initial tab.
    private int tabLayoutIndex = 0;

    // True when the last load returned rows; refreshEmptyState shows the list when true and the
    // empty text when false.
    protected boolean isDataNull = false;

    private String devTypeCode = "";

    private String devTypeName = "";

    private int devTypeIndex = 0;

    @OnClick(R.id.ll_select)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:        //筛选订单
                // Hardware types are checked first, so with both lists missing only that request
                // goes out; the user must tap again after each response arrives.
                if (hardwareTypes == null || hardwareTypes.isEmpty()) {// 获取机具类型
                    loadHardwareTypes();
                    return;
                }
                if (buyingTypes == null || buyingTypes.isEmpty()) {// 获取购买类型列表
                    loadBuyingTypes();
                    return;
                }
                goScreenActivity();
                break;
        }
    }

    /**
     * 判断当前Act的底层Act是否为MainAcitivity
     */
    private boolean isMainActivityBelow() {
        // Looks at the entry one below the top (index size - 2); e.g. [MainAutoActivity,
        // PurchaseOrderActs] gives index 0 and true. A null stack, fewer than two entries or an
        // exception all leave the result true.
        Stack<Activity> stack = ActivityStackManager.getInstance().getStack();
        boolean isMain = true;
        if (stack != null) {
            try {
                if (stack.size() >= 2) {
                    String className = stack.get(stack.size() - 1 - 1).getClass().getSimpleName();
                    if (!className.equals("MainAutoActivity")) {
                        isMain = false;
                    }
                }
            } catch (Exception e) {

            }
        }
        return isMain;
    }

    // Clears the filter-screen values and the rows, but keeps tabLayoutIndex, devTypeIndex and the
    // goods, hardware and buyer fields; adapter must already exist, so this cannot run before
    // initData.
    private void resetQueryState() {
        orderStatus = "";
        orderNo = "";
        beginTime = "";
        endTime = "";
        caseModeIndex = 0;
        payMode = "";
        devTypeCode = "";
        devTypeName = "";
        depositStateIndex = 0;
        depositState = "";

        orderList.clear();
        adapter.removeAll();
    }

    private void loadOrderList() {
        if (pageNo == 1) {
            map.clear();
        }

        // Tab index maps to status: 0 to "" (all), 1 to "0", 2 to "1", 3 to "2", 4 to "3"; any
        // other index keeps the previous orderStatus.
        switch (tabLayoutIndex) {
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
        map.put("orderStatus", orderStatus);
        map.put("goodsName", goodsName);
        map.put("hardwareNo", hardwareNumber);
        map.put("buyerUserNo", buySaleNo);
        map.put("buyerUserMobilePhone", buySalePhone);
        map.put("startCreateTime", beginTime);
        map.put("endCreateTime", endTime);
        map.put("orderNo", orderNo);
        map.put("payType", payMode);
        // This second put under hardwareNo replaces hardwareNumber, so the request carries
        // devTypeCode.
        map.put("hardwareNo", devTypeCode);
        map.put("haveDeposit", depositState);
        orderListPresenter.reqListPurchaseOrder(pageNo, pageSize, map);
    }

    private void loadBuyingTypes() {
        // Sent empty; the result arrives in onBuyingTypesLoaded.
        Map<String, Object> map = new HashMap<>();
        buyingTypePresenter.queryBuyingTypes(map);
    }

    private void loadHardwareTypes() {
        Map<String, Object> map = new HashMap<>();
        // The result arrives in onHardwareTypesLoaded.
        hardwareTypePresenter.queryHardwareTypes();
    }

    private void refreshEmptyState() {
        // Only page-1 results change the empty view, so an empty later page leaves the loaded rows
        // showing.
        if (pageNo != 1) return;
        // The fields are null after unbind, so late responses must not touch them.
        if (tvNoData == null || listView == null || refreshLayout == null) return;
        if (isDataNull) {
            tvNoData.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("暂时没有采购订单");
            listView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    // Passes the current filters so the screen can preset them; request code 101 is the one
    // onActivityResult checks.
    private void goScreenActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("screenOrderNo", orderNo);
        bundle.putString("beginTime", beginTime);
        bundle.putString("endTime", endTime);
        bundle.putInt("screenCaseModeIndex", caseModeIndex);
        bundle.putString("screenCashMode", payMode);

        bundle.putString("devType", devTypeCode);
        bundle.putString("devTypeName", devTypeName);
        bundle.putInt("devTypeIndex", devTypeIndex);

        bundle.putInt("devDepositStateIndex", depositStateIndex);
        bundle.putString("devDepositState", depositState);

        bundle.putInt("tabLayoutIndex", tabLayoutIndex);
        // Both lists are non-null here because onViewClicked only calls this after checking them.
        bundle.putSerializable("ComHardwareTypeList", (Serializable) hardwareTypes);
        bundle.putSerializable("listBuyingType", (Serializable) buyingTypes);
        bundle.putInt("totalCount", totalCount);
        goActivityForResult("/home/PurchaseOrderScreenAct", bundle, 101);
    }

    @Override
    public void onRequestFailed(String message) {
        hideLoading();
        showError(message);
    }

    @Override
    public void onRefreshFailed(String msg) {
        showError(msg);
    }

    @Override
    protected String setTitle() {
        return "我的订单";
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_purchase_orders;
    }

    @Override
    public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
        if (!ClickGuard.isAllowed()) return;

        // childPosition indexes orderList directly, without regard to groupPosition.
        selectedOrder = orderList.get(childPosition);
        if (selectedOrder == null) {
            showError("订单数据异常,请重试!");
            return;
        }
        // Reassigns the inherited bundle field, opens the detail screen with the launch flag and
        // order number, then finishes this activity.
        bundle = new Bundle();
        bundle.putString("intent_flag", intentFlag);
        bundle.putString("order_id", selectedOrder.getOrderNo());
        goTopActivity("/home/OrderDetailsAct", bundle);
        finish();
    }

    @Override
    public void onOrderListEmpty(String msg) {
        // An empty response marks no data; the empty text appears only if pageNo is 1.
        isDataNull = false;
        refreshEmptyState();
    }

    @Override
    public void onShowError(String msg) {
        showError(msg);
    }

    // Snapshot of the order acted on in onAction, read later by the dialog callback and by
    // onQueryOrderSuccess after the async reply.
    private String selectedOrderNo = "";

    private String selectedCashMode = "";

    private String selectedTotalIntegral = "";

    private String selectedTransIntegral = "";

    @Override
    public void onAction(PurchaseOrdeInfo.DataBean orderInfo, int action) {
        StringBuilder sb = new StringBuilder();
        // Integer.valueOf throws NumberFormatException if the status is not a decimal string.
        int status = Integer.valueOf(orderInfo.getOrderStatus());
        selectedOrderNo = orderInfo.getOrderNo();
        selectedCashMode = orderInfo.getCashMode();
        selectedTotalIntegral = orderInfo.getTotalIntegral();
        selectedTransIntegral = orderInfo.getTransIntegral();
        // Status 0 with action 1 queries the order for payment, and any other action builds the
        // cancel prompt; status 2 builds the receipt prompt whatever the action; other statuses
        // leave the text empty.
        switch (status) {
            case 0:
                if (1 == action) {      //确定
                    orderPresenter.queryOrder(selectedOrderNo);
                } else {
                    sb.append("确定取消订单").append(selectedOrderNo);
                }
                break;
            case 2:
                sb.append("请确定您已收到订单").append(selectedOrderNo).append("中的商品再点击确定");
                break;
        }
        // The payment path shows no dialog; its reply goes to onQueryOrderSuccess.
        if (status == 0 && 1 == action) {
            return;
        }
        Dialog dialog = DialogFactory.buildDialogWithButtons(mContext, "温馨提示", sb.toString(), "取消", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On confirm, action 1 calls confirmReceipt only when the status is 2 and does
                // nothing otherwise; any other action cancels the order.
                if (1 == action) {
                    if (status == 2) {
                        receiptPresenter.confirmReceipt(selectedOrderNo);
                    }
                } else {
                    cancelPresenter.cancelOrder(selectedOrderNo);
                }
            }
        });
        // Shows only when the dialog was built, the activity is not finishing and it is not
        // already showing.
        if (dialog != null && !isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onQueryOrderSuccess(QueryOrderInfo.DataBean response) {
        hideLoading();
        if (response == null) return;
        LogUtils.log(response.getResult() + "");
        Bundle bundle = new Bundle();
        String price = response.getTransAmount();
        // An empty transaction amount blocks payment and no screen is opened.
        if (TextUtils.isEmpty(price)) {
            showError("订单异常，无法支付");
            return;
        }
        String orderNo = response.getResult();
        String transDate = response.getTransTime();
        String transStatus = response.getTransStatus();
        bundle.putString("intent_flag", "query_pay");
        bundle.putString("price", price);
        bundle.putString("orderNO", selectedOrderNo);
        bundle.putString("orderNO", selectedOrderNo);
        bundle.putString("cashMode", selectedCashMode);
        bundle.putString("totalIntegral", selectedTotalIntegral);
        List<QueryOrderInfo.DataBean.SupportPayMethodBean> supportPayMethodList = response.getSupportPayMethod();
        // Copies each supported method into a BuyingGoodsInfo bean field by field, keeping the
        // order; when the list is null or empty no list is put in the bundle.
        if (supportPayMethodList != null && supportPayMethodList.size() > 0) {
            ArrayList<BuyingGoodsInfo.DataBean.SupportPayMethodBean> list = new ArrayList<>();
            for (int i = 0; i < supportPayMethodList.size(); i++) {
                QueryOrderInfo.DataBean.SupportPayMethodBean bean = supportPayMethodList.get(i);
                BuyingGoodsInfo.DataBean.SupportPayMethodBean methodInfo = new BuyingGoodsInfo.DataBean.SupportPayMethodBean();
                methodInfo.setPayType(bean.getPayType());
                methodInfo.setPayName(bean.getPayName());
                methodInfo.setBalance(bean.getBalance());
                methodInfo.setPayMode(bean.getPayMode());
                methodInfo.setChecked(bean.isChecked());
                list.add(methodInfo);
            }
            bundle.putSerializable("paymethoelist", list);
        }
        goActivity("/home/PayModeAct", bundle);
        // Swaps the default transition for a bottom slide, applied to the launch just made.
        overridePendingTransition(R.anim.activity_bottom_in,
                R.anim.activity_bottom_out);
    }

    @Override
    public void onLoadFailed(String message) {
        // Retries by starting a refresh, which reloads page 1 through the refresh listener.
        refreshLayout.autoRefresh();
    }

    @Override
    public void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts the first page-1 load through the refresh listener registered below.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadOrderList();
                // The header closes after 1000 ms whether or not the response has arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: total 23 with pageSize 10, pages 1, 2 and 3 give 10 + 10 + 3 = 23 rows,
                // so the fourth pull stops here without a request.
                if (totalCount == orderList.size()) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                if (calcPage == -1) {
                    pageNo++;
                } else {
                    pageNo = calcPage;
                }
                loadOrderList();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onBuyingTypesLoaded(List<ListBuyingTypeRsBean.DataBean> datas) {
        // An empty response keeps the old value, so a null cache stays null and the next filter
        // tap asks again.
        if (datas == null || datas.isEmpty()) return;
        this.buyingTypes = datas;
    }


    @Override
    public void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> datas) {
        // Same rule as buying types: empty results leave the cache unchanged.
        if (datas == null || datas.isEmpty()) return;
        this.hardwareTypes = datas;

    }

    @Override
    public void onOrderListLoaded(List<PurchaseOrdeInfo.DataBean> data, int total) {
        this.totalCount = total;
        // The total label is only updated for page 1.
        if (pageNo == 1)
            tvTotalValue.setText("总计: " + totalCount + "笔");

        // An empty page marks no data; on a later page refreshEmptyState returns early and the
        // rows stay.
        if (data == null || data.size() == 0) {
            isDataNull = false;
            refreshEmptyState();
            return;
        }
        isDataNull = true;
        refreshEmptyState();
        // Page 1 clears the old list and then takes the response list object itself, so later
        // pages append into that list.
        if (pageNo == 1) {
            orderList.clear();
            orderList = data;
        } else {
            orderList.addAll(data);
        }
        isDataNull = true;
        // The adapter always gets the whole accumulated list, not just the new page.
        adapter.setList(orderList);
        refreshEmptyState();
    }

    @Override
    public void onOrderDetailLoaded(PurchaseOrdeDetailsInfo.DataBean data) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onTabChanged(int position) {
        // Sets the tab before resetQueryState, then reloads page 1; loadOrderList maps the tab to
        // orderStatus again.
        this.tabLayoutIndex = position;
        resetQueryState();
        switch (position) {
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
        pageNo = 1;
        loadOrderList();
    }

    @Override
    protected int[] getIconSelectIds() {
        // One zero id per title, so the icon arrays always match the tab count.
        return new int[titles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[titles.length];
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected void initData() {
        // The adapter is created here, before any order or type response can arrive.
        adapter = new PurchaseOrderAdapter2(this, this);
        listView.setAdapter(adapter);
        adapter.setOnChildClickListener(this);
        // Both type lists are requested at start so the filter button can usually open on the
        // first tap.
        loadBuyingTypes();
        loadHardwareTypes();
    }

    @Override
    public void initView() {
        // Reads the inherited bundle; the flag defaults to "" when absent.
        intentFlag = bundle.getString("intent_flag", "");
        titles = getResources().getStringArray(R.array.order_status);
        Log.i(TAG, "PurchaseOrderActsinitView()=flag=" + intentFlag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An OK result on 101 applies every returned filter and the tab index, then reloads page 1
        // through autoRefresh; loadOrderList turns the tab index into orderStatus.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 101) {
                Bundle bundle = data.getExtras();
                orderNo = bundle.getString("screenOrderNo");
                beginTime = bundle.getString("beginTime");
                endTime = bundle.getString("endTime");

                devTypeCode = bundle.getString("devType");
                devTypeName = bundle.getString("devTypeName");
                devTypeIndex = bundle.getInt("devTypeIndex");

                caseModeIndex = bundle.getInt("screenCaseModeIndex");
                payMode = bundle.getString("screenCashMode");
                depositState = bundle.getString("devDepositState");
                depositStateIndex = bundle.getInt("devDepositStateIndex");

                tabLayoutIndex = bundle.getInt("tabLayoutIndex");
                pageNo = 1;
                refreshLayout.autoRefresh();
            }
        } else if (resultCode == RESULT_CANCELED && data != null) {
            Bundle extras = data.getExtras();
            tabLayoutIndex = extras.getInt("tabLayoutIndex");
            tabLayout.setCurrentTab(tabLayoutIndex);
            pageNo = 1;
            switch (tabLayoutIndex) {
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
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and the ll_select click handler through
        // PurchaseOrderActs_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press finishes the activity; repeated key events fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only logs; extras of the new intent are not read, so intentFlag keeps its earlier value.
        Log.i(TAG, "PurchaseOrderActsonNewIntent()=flag=" + intentFlag);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getInitialTab() {
        // Returns 0 unless the tab index has already been changed.
        return tabLayoutIndex;
    }

    @Override
    public void onErrorMessage(String msg) {
        showError(msg);
    }
}
