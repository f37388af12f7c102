/*
 * Shows a paged grid of goods of type "matter" and opens a purchase details screen for a tapped
 * item. Pull-to-refresh resets to page 1, and load-more advances the page until the adapter holds
 * as many items as the server's reported total. Both go through requestDates, and the list
 * presenter answers in showDates, which replaces or appends depending on pageNum. A tap sends a
 * details request with the same goodsParams map, and showGoodsDetails routes a non-null result
 * onward. pageNum, totalCount and goodsParams are shared between the listeners and the callbacks.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.GoodsListAdapter;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.presenter.goods.GoodsDetailsPresenter;
import com.albeza.albeza_v2.presenter.goods.GoodsDetailsView;
import com.albeza.albeza_v2.presenter.goods.GoodsListPresenter;
import com.albeza.albeza_v2.presenter.goods.GoodsListView;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.shop.config.log.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = {GoodsListPresenter.class, GoodsDetailsPresenter.class})
@Route(path = "/fragment/PurchaseDatesFragment")
public class PurchaseDatesFragment extends BaseMvpFragment implements GoodsListView, GoodsDetailsView, AdapterView.OnItemClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private GoodsListAdapter adapter;
    @InjectPresenter
    GoodsListPresenter datesPresenter;
    @InjectPresenter
    GoodsDetailsPresenter detailsPresenter;

    // Reused by every list request and also passed to the details request, so it carries whatever
    // the last list request put in it.
    private Map<String, Object> goodsParams = new HashMap<>();
    private int pageNum = 1;
    private int pageSize = 10;
    // Total reported by the last showDates call; load-more stops once the adapter size equals it.
    private int totalCount = 0;

    // Clearing first leaves goodsType as the only entry in the map; page number and size go as
    // separate arguments.
    private void requestDates() {
        goodsParams.clear();
        goodsParams.put("goodsType", "matter");
        datesPresenter.reqGoodsList(pageNum, pageSize,goodsParams);
    }

    public static PurchaseDatesFragment newInstance(String team_id, String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", team_id);
        args.putString("agentNo", agentNo);
        PurchaseDatesFragment fragment = new PurchaseDatesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        getArguments();
        adapter = new GoodsListAdapter(mContext);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);

        // Starts the first load through the refresh listener registered below.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page 1 so showDates replaces the grid instead of appending to it.
                pageNum = 1;
                requestDates();
                // The spinner closes after one second whether or not the response has arrived.
                refreshlayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // every item reported by the server is already shown
                if (adapter.getItems().size() == totalCount) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                // For example, with 10 items shown and a total of 25, page 2 is requested next,
                // asking for items 11 to 20.
                pageNum++;
                requestDates();
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void showDates(List<BaseGoodsInfo.DataBean.GoodsInfosBean> dataBeanList, int totalCount) {
        LogUtils.log("" + dataBeanList.size());
        PurchaseDatesFragment.this.totalCount = totalCount;
        // An empty first page swaps the grid for the no-data text; an empty later page leaves the
        // views as they are.
        if (dataBeanList.size() == 0) {
            if (pageNum == 1) {
                tvNoData.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }

        } else {
            tvNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        // This also runs for an empty first page, so the old items are cleared.
        if (pageNum == 1) adapter.replaceItems(dataBeanList);
        else adapter.addAll(dataBeanList);

    }

    @Override
    public void showGoodsDetails(GoodsDetailsInfo.DataBean body) {
        LogUtils.log("" + body);
        if (body != null) {
            Bundle args = new Bundle();
            args.putSerializable("goods_details_info",  body);
            goActivity("/home/DevPurchaseDetailsActivity", args);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When the guard refuses, the tap is ignored and no details request is sent.
        if (!ClickGuard.canClick()) return;
        String goods_code = adapter.getItem(position).getGoodsNo();
        detailsPresenter.reqGoodsDetails(goods_code,goodsParams);
    }

    @Override
    public void showError(String errorMsg) {
        // An error from either presenter hides the grid behind the no-data text, even if items
        // were already shown.
        super.showError(errorMsg);
        tvNoData.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_dates;
    }
}
