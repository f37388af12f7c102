/*
 * Shows a paged list of team purchase orders, filtered by order-status tab and by a user name
 * taken from a filter popup. initViews sets up the adapter and five status tabs. requestOrderList
 * then sends pageNum, pageSize and a shared params map (orderStatus derived from tabIndex, plus
 * userName) to queryPresenter. Results come back through onOrderListLoaded or onOrderListLoaded2,
 * which update totalCount, the accumulated orderList and the empty-state views. Pull-to-refresh
 * restarts at page 1, and load-more advances the page until the list size equals the reported
 * total. onQueryOrderSuccess packs a queried order into a bundle and opens the pay-mode screen.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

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

import app.shop.config.log.LogUtils;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.PurchaseOrderTeamAdapter;
import com.albeza.albeza_v2.api2.purchase.BuyingTypeView;
import com.albeza.albeza_v2.api2.purchase.CancelOrderPresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypeView;
import com.albeza.albeza_v2.presenter.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.presenter.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.api2.purchase.OrderListPresenter;
import com.albeza.albeza_v2.api2.purchase.OrderStatusView;
import com.albeza.albeza_v2.api2.purchase.OrderView;
import com.albeza.albeza_v2.api2.purchase.PurchaseOrderCancelPresenter;
import com.albeza.albeza_v2.api2.purchase.QueryPresenter;
import com.albeza.albeza_v2.api2.order.OrderQueryPresenter;
import com.albeza.albeza_v2.api2.order.OrderQueryView;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.PopupFilters;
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
 * Presenters are attached through annotation-based injection; queryPresenter is the one that
 * issues the list request, and the view interfaces below are the callbacks those presenters report
 * to.
 */
@PresenterBinding(presenter = {QueryPresenter.class, OrderListPresenter.class, HardwareTypePresenter2.class, PurchaseOrderCancelPresenter.class, CancelOrderPresenter.class, OrderQueryPresenter.class})
public class RecDevDetailTeamFragment extends BaseMvpFragment implements OrderView, HardwareTypeView, HardwareTypeView2, BuyingTypeView, OrderStatusView, OrderQueryView, GroupedRecyclerViewAdapter.OnChildClickListener {
    private String title;
    @InjectPresenter
    OrderListPresenter orderListPresenter;
    @InjectPresenter
    QueryPresenter queryPresenter;
    Unbinder unbinder;
    @BindView(R.id.atb_recdev_mine)
    AutoTabLayout atbRecdevMine;
    Unbinder unbinderTeam;
    private PurchaseOrderTeamAdapter teamAdapter;
    private PurchaseOrdeInfo.DataBean dataBean;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rvList;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;


    private List<String> tempTitles = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();
    // One-based page to request next; page 1 means the response replaces the list and the request
    // params are rebuilt.
    private int pageNum = 1;
    private int pageSize = 10;
    // Reused across pages and cleared only for page 1, so later pages repeat the same filters.
    private Map<String, Object> requestParams = new HashMap<>();
    // While this stays -1, load-more advances pageNum by one; any other value is requested as the
    // page instead.
    private int savedPageNum = -1;
    // Server-reported order total; load-more stops once orderList holds exactly this many rows.
    private int totalCount = 0;

    // Selected status tab position, 0 to 4, which requestOrderList maps to an orderStatus code.
    private int tabIndex = 0;
    private String orderStatus = "";
    private String tmpName = "";
    private String extraText1 = "";
    private String extraText2 = "";
    private String extraText3 = "";
    private String extraText4 = "";
    private String extraText5 = "";
    private String extraText6 = "";
    private String extraText7 = "";
    private String extraText8 = "";
    private String extraText9 = "";
    private String extraText10 = "";
    private String extraText11 = "";
    private int extraCount1 = 0;
    private int extraCount2 = 0;
    private String pendingText = "";
    private String pendingText2 = "";
    private String pendingText3 = "";
    private String orderNo = "";
    private String cashMode = "";
    private String totalIntegral = "";
    private String extraText15 = "";
    // Whether the latest response had rows; updateEmptyView uses it to choose between the list and
    // the no-data text.
    protected boolean hasData = false;


    // Rows given to the adapter; on page 1 it is replaced by the response list itself, so later
    // pages append into that object.
    private List<PurchaseOrdeInfo.DataBean> orderList = new ArrayList<>();
    // Filter popup state, keyed "inputSearch"; it is replaced wholesale by the map the popup
    // confirms.
    private Map<Object, String> searchParams = new HashMap<>();

    // Sent as "userName" with every request; it stays empty until the filter popup is confirmed.
    private String userName = "";
    private String extraText16 = "";


    public static Fragment newInstance() {
        return new RecDevDetailTeamFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rec_dev_team;
    }

    // The adapter is attached before any request is made, so that loaded rows have somewhere to
    // go. loadData sends the first page directly, and only afterwards are the refresh and
    // load-more listeners installed.
    @Override
    protected void initViews() {
        teamAdapter = new PurchaseOrderTeamAdapter(mContext);
        rvList.setAdapter(teamAdapter);
        teamAdapter.setOnChildClickListener(this);

        // Clearing first keeps titles from duplicating if views are rebuilt; each title's position
        // is the tabIndex that requestOrderList turns into a status code.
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
                // Selecting a tab records its index and restarts from page 1 with the search map
                // reset and the drop-down collapsed; reselecting the current tab does nothing.
                int position = tab.getPosition();
                tabIndex = position;
                refreshList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        loadData();
        initRefreshLayout();

        /**
         * 初始化筛选参数
         */
        resetSearchParams();
    }


    private void loadData() {
        requestOrderList();
    }

    // Both finish calls below end the spinner after a fixed one-second delay, whether or not the
    // response has arrived yet.
    private void initRefreshLayout() {
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always starts over from page 1, which also makes
                // requestOrderList clear the params map.
                pageNum = 1;
                requestOrderList();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalCount 23 and pageSize 10, the list holds 10 and then 20, so
                // pages 2 and 3 are requested; at 23 the two sizes match and no request is sent.
                // With 0 rows and a total of 0, nothing is requested either.
                if (totalCount == orderList.size()) {
                    refreshLayout.finishLoadMore();
                } else {
                    if (savedPageNum == -1) {
                        pageNum++;
                    } else {
                        pageNum = savedPageNum;

                    }
                    requestOrderList();
                    refreshLayout.finishLoadMore(1000);
                }
            }
        });
    }


    // Leaves "inputSearch" blank so the popup opens empty; userName itself is not touched here.
    private void resetSearchParams() {
        searchParams.clear();
        searchParams.put("inputSearch", "");
    }


    // tabIndex 0 sends an empty orderStatus, meaning all orders, and tabs 1 to 4 send "0" to "3";
    // for example tab 2 sends "1". An index outside 0 to 4 keeps the previous value.
    private void requestOrderList() {
        // Params are rebuilt only at the start of a fresh listing; for later pages the existing
        // entries are overwritten with the same keys.
        if (pageNum == 1) {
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
        requestParams.put("orderStatus", orderStatus);
        requestParams.put("userName", userName);
        queryPresenter.queryOrderList(pageNum, pageSize, requestParams);
    }

    private void refreshList() {
        resetSearchParams();
        collapseFilter();
        pageNum = 1;
        requestOrderList();
    }

    // Acts only for page 1, so an empty later page leaves the existing rows on screen. The null
    // checks skip callbacks that arrive after the views are unbound. The empty state also hides
    // refreshLayout, so pull-to-refresh disappears along with the list.
    private void updateEmptyView() {
        if (pageNum == 1) {
            if (tvNoData != null && rvList != null && refreshLayout != null) {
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
    }


    /**
     * 筛选下拉框折叠
     */
    private void collapseFilter() {
        // Collapses the drop-down only if it is open; calling this with nothing expanded has no
        // effect.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }

    // Clears the loading indicator and shows the message; the list and the counters stay
    // unchanged.
    @Override
    public void onRequestError(String msg) {
        hideLoading();
        showError(msg);
    }

    // A failed load is shown as empty, but only when it was for page 1.
    @Override
    public void onListFail(String msg) {
        hasData = false;
        updateEmptyView();
    }

    // On page 1 the total label is set from the reported count even when no rows come back.
    // Example: page 1 returns 10 rows with total 23, so the label reads 23 and the list holds 10;
    // page 2 appends 10 more, making 20.
    @Override
    public void onOrderListLoaded(List<PurchaseOrdeInfo.DataBean> dataBeans, int totalCount) {
        if (pageNum == 1) {
            this.totalCount = totalCount;
            tvTotalValue.setText("总计: " + this.totalCount + "笔");
        }
        if (null == dataBeans || dataBeans.size() == 0) {
            hasData = false;
            updateEmptyView();
        } else {
            hasData = true;
            updateEmptyView();
            this.totalCount = totalCount;
            if (pageNum == 1) {
                // The old list is emptied before the reference is swapped, so the adapter is
                // handed the new response list.
                orderList.clear();
                orderList = dataBeans;
            } else {
                orderList.addAll(dataBeans);
            }
            hasData = true;
            teamAdapter.setList(orderList);
            updateEmptyView();
        }
    }

    // Handles this second list callback in exactly the same way as onOrderListLoaded.
    @Override
    public void onOrderListLoaded2(List<PurchaseOrdeInfo.DataBean> dataBeans, int totalCount) {
        if (pageNum == 1) {
            this.totalCount = totalCount;
            tvTotalValue.setText("总计: " + this.totalCount + "笔");
        }
        if (null == dataBeans || dataBeans.size() == 0) {
            hasData = false;
            updateEmptyView();
        } else {
            hasData = true;
            updateEmptyView();
            this.totalCount = totalCount;
            if (pageNum == 1) {
                orderList.clear();
                orderList = dataBeans;
            } else {
                orderList.addAll(dataBeans);
            }
            hasData = true;
            teamAdapter.setList(orderList);
            updateEmptyView();
        }
    }


    // The detail, pay, submit and cancel callbacks required by the interfaces get no handling in
    // this fragment.
    @Override
    public void onDetailSuccess(PurchaseOrdeDetailsInfo.DataBean dataBean) {

    }

    @Override
    public void onDetailFail(String throwable) {

    }

    @Override
    public void onFail(String throwable) {

    }

    @Override
    public void onPayFail(String throwable) {

    }

    @Override
    public void onSubmitFail(String throwable) {

    }

    @Override
    public void onCancelFail(String throwable) {

    }

    // A null response returns silently, and a missing amount shows an error instead of opening
    // payment. Otherwise the bundle carries the "query_pay" flag, the amount and the fragment's
    // stored orderNo, cashMode and totalIntegral before navigating to the pay-mode route.
    @Override
    public void onQueryOrderSuccess(QueryOrderInfo.DataBean respData) {
        hideLoading();
        if (respData == null) {
            return;
        }
        LogUtils.log(respData.getResult() + "");
        Bundle bundle = new Bundle();
        final String amount = respData != null ? respData.getTransAmount() : "";
        if (TextUtils.isEmpty(amount)) {
            showError("订单异常，无法支付");
            return;
        }
        final String orderNo = respData != null ? respData.getResult() : "";
        final String orderDate = respData != null ? respData.getTransTime() : "";
        String payStatus = respData != null ? respData.getTransStatus() : "";
        bundle = new Bundle();
        bundle.putString("intent_flag", "query_pay");
        bundle.putString("price", amount);
        bundle.putString("orderNO", this.orderNo);
        bundle.putString("orderNO", this.orderNo);
        bundle.putString("cashMode", cashMode);
        bundle.putString("totalIntegral", totalIntegral);

        //手机支付渠道
        List<QueryOrderInfo.DataBean.SupportPayMethodBean> supportPayMethodS = respData != null ? respData.getSupportPayMethod() : null;
        // Each queried pay method is copied field by field into the buying-goods bean type for the
        // pay screen. The cast relies on ArrayList being Serializable, and the list key is left
        // out when there are no methods.
        if (supportPayMethodS != null && supportPayMethodS.size() > 0) {
            List<BuyingGoodsInfo.DataBean.SupportPayMethodBean> mPayMethods = new ArrayList<>();
            for (int i = 0; i < supportPayMethodS.size(); i++) {
                QueryOrderInfo.DataBean.SupportPayMethodBean supportPayMethodBe = supportPayMethodS.get(i);
                BuyingGoodsInfo.DataBean.SupportPayMethodBean supportPayMethodBef = new BuyingGoodsInfo.DataBean.SupportPayMethodBean();
                supportPayMethodBef.setPayType(supportPayMethodBe.getPayType());
                supportPayMethodBef.setPayName(supportPayMethodBe.getPayName());
                supportPayMethodBef.setBalance(supportPayMethodBe.getBalance());
                supportPayMethodBef.setPayMode(supportPayMethodBe.getPayMode());
                supportPayMethodBef.setChecked(supportPayMethodBe.isChecked());
                mPayMethods.add(supportPayMethodBef);
            }
            bundle.putSerializable("paymethoelist", (Serializable) mPayMethods);
        }
        goActivity("/home/PayModeAct", bundle);//选择支付类型
    }

    // The binding class wires this up with a debounced listener.
    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_select) {
            showFilterDialog();
        }
    }

    // Taps on list rows have no effect.
    @Override
    public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {

    }


    /**
     * 弹出团队筛选框，确认后按用户名重新刷新
     */
    private void showFilterDialog() {
        // The popup opens with the current search map. On confirm, that map becomes searchParams
        // and its "inputSearch" value becomes userName, which is null if the key is absent. The
        // page is then reset to 1, and autoRefresh goes through the refresh listener to request
        // it.
        PopupFilters.showRevDevTeamFilter(mContext, dropDownView, searchParams, new PopupFilters.OnPopupConfirmListener() {
            @Override
            public void onConfirm(Map<Object, String> dates) {
                searchParams = dates;
                userName = searchParams.get("inputSearch");
                pageNum = 1;
                refreshLayout.autoRefresh();
            }
        });
    }

}
