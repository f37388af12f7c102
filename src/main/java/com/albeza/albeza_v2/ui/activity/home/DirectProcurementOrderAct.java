/*
 * Shows a paged list of purchase orders in a ListView with pull-to-refresh and load-more. The
 * refresh and load-more listeners set pageIndex and call loadOrders, which sends pageIndex,
 * pageSize and params to the presenter. The presenter answers through showOrderList, which
 * replaces the list on page 1, appends on later pages, or shows the empty layout or a no-more-data
 * footer when a page is empty. pageIndex and resumePage are shared by the listeners and
 * showOrderList, so an empty page can be asked for again instead of being skipped. footerView,
 * stateLayout and adapter must exist before the first result arrives, because showOrderList uses
 * them without null checks.
 */
package com.albeza.albeza_v2.ui.activity.home;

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
import com.albeza.albeza_v2.adapter.PurchaseOrderAdapter;
import com.albeza.albeza_v2.adapter.PurchaseOrderItemCallback;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.contract.purchase.DirectProcurementOrderPresenter;
import com.albeza.albeza_v2.contract.purchase.DirectProcurementOrderView;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = DirectProcurementOrderPresenter.class)
@Route(path = "/home/DirectProcurementOrderAct")
public class DirectProcurementOrderAct extends BaseMvpActivity implements DirectProcurementOrderView, PurchaseOrderItemCallback.OnOrderClickListener{
    @InjectPresenter
    DirectProcurementOrderPresenter presenter;

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    PurchaseOrderAdapter adapter;
    private View footerView;
    private StatusLayoutManager stateLayout;
    private List<PurchaseOrdeInfo.DataBean> orders = new ArrayList<>();
    private Map<String, Object> params = new HashMap<>();
    /**
     * 1-based page number of the current request; refresh resets it to 1, load-more moves it
     * forward.
     */
    private int pageIndex = 1;
    /**
     * -1 means the last page returned data, so load-more moves on to the next page; any other
     * value is the page that came back empty and will be requested again.
     */
    private int resumePage = -1;
    private int pageSize = 10;
    private int total = 0;
    private PurchaseOrdeInfo.DataBean selectedOrder;

    protected boolean initialized = false;

    /**
     * Every request goes through here, so page, size and filters always travel together to the
     * presenter.
     */
    private void loadOrders(){
        presenter.requestOrders(pageIndex,pageSize,params);
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showOrderList(List<PurchaseOrdeInfo.DataBean> datas,int total) {
        // Empty result: on page 1 the whole screen switches to the empty layout; on a later page
        // only the "no more data" footer is shown under the rows already loaded.
        if (datas == null || datas.isEmpty()) {
            //无数据 且第一页，显示空页面
            resumePage = pageIndex;
            if (resumePage == 1) {
                stateLayout.showEmptyLayout();
            } else {
                //footview is added,nodata
                rvList.removeFooterView(footerView);
                rvList.addFooterView(footerView);
            }
        } else {
            // Data arrived, so the footer is taken away and the next load-more advances normally.
            rvList.removeFooterView(footerView);
            //有数据，隐藏空页面
            stateLayout.showSuccessLayout();
            resumePage = -1;
            // Page 1 replaces the adapter contents and sets the adapter on the list again; later
            // pages append to what is already shown.
            if (pageIndex == 1) {
                //下拉刷新
                adapter.replaceAll(datas);
                rvList.setAdapter(adapter);
            } else {
                //加载更多
                adapter.addAll(datas);
            }
        }
    }

    @Override
    public void onOrderClick(PurchaseOrdeInfo.DataBean orderInfo, int onclickType) {

    }

    @Override
    protected void initData() {
        // The adapter starts empty and is attached at once, so the list has an adapter before any
        // data comes in.
        adapter = new PurchaseOrderAdapter(mContext);
        rvList.setAdapter(adapter);
    }

    @Override
    public void initView() {
        // Inflated once and reused, so removeFooterView can find the same instance that
        // addFooterView added.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);//没有更多数据
        // Wraps rvList so showEmptyLayout and showSuccessLayout can switch between the empty
        // message and the list.
        stateLayout = EmptyViewUtils.createEmptyService(rvList, "暂无数据~");
    }

    @Override
    protected String setTitle() {
        return "下级采购待收";
    }

    @Override
    public int getContentView() {
        return R.layout.activity_directprocurement_purchase_orders;
    }

    @Override
    public void eventOnClick() {
        // Starts the first load of page 1 through the refresh listener set below.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // 设置下拉刷新监听器
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes showOrderList replace the list instead of appending;
                // finishRefresh(1000) ends the spinner after one second, not when the response
                // comes back.
                pageIndex = 1;
                loadOrders();
                refreshLayout.finishRefresh(1000);
            }
        });
        // 设置加载更多监听器
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 3 came back empty, so resumePage is 3 and the next load-more asks
                // for page 3 again instead of 4; after a page with data, resumePage is -1 and the
                // page goes from 3 to 4.
                if (resumePage == -1) {
                    pageIndex++;
                } else {
                    pageIndex = resumePage;
                }
                loadOrders();
                // The load-more indicator stops after one second whether or not the response has
                // arrived.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ll_select:
                break;
        }
    }
}
