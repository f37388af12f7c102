/*
 * Lists goods in a grid with pull-to-refresh and paging, and opens a detail screen for the item
 * tapped. requestGoodsList asks the list presenter for the current page. Its showGoodsList
 * callback replaces the adapter contents on page 1 and appends on later pages, deciding by pageNo,
 * which the refresh and load-more listeners set before each request. A tap asks the details
 * presenter for that item, and showGoodsDetails starts the detail activity with the data returned.
 * The PresenterBinding annotation names both presenters, which are injected into the annotated
 * fields.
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
import com.albeza.albeza_v2.presenter.goods.GoodsDetailsPresenter;
import com.albeza.albeza_v2.presenter.goods.GoodsDetailsView;
import com.albeza.albeza_v2.presenter.goods.GoodsListPresenter;
import com.albeza.albeza_v2.presenter.goods.GoodsListView;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = {GoodsListPresenter.class, GoodsDetailsPresenter.class})
@Route(path = "/fragment/DevDatesFragment")
public class DevDatesFragment extends BaseMvpFragment implements GoodsListView, GoodsDetailsView, AdapterView.OnItemClickListener {
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @InjectPresenter
    GoodsListPresenter listPresenter;
    @InjectPresenter
    GoodsDetailsPresenter detailPresenter;

    // Shared by list and detail requests. requestGoodsList clears it and puts only the goods type,
    // so a detail request sends whatever the last list request left in it.
    private Map<String, Object> params = new HashMap<>();
    private GoodsListAdapter adapter;
    // Page numbers start at 1; load-more increments the page and refresh resets it.
    private int pageNo = 1;
    private int pageSize = 10;
    // Total count reported by the last list response; load-more stops once the adapter holds
    // exactly this many items.
    private int totalCount = 0;

    private void requestGoodsList() {
        params.clear();
        params.put("goodsType", "pos");
        listPresenter.loadGoodsList(pageNo, pageSize, params);
    }

    public static DevDatesFragment newInstance(String team_id, String agentNo) {

        Bundle bundle = new Bundle();
        bundle.putString("team_id", team_id);
        bundle.putString("agentNo", agentNo);
        DevDatesFragment fragment = new DevDatesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        getArguments();
        adapter = new GoodsListAdapter(mContext);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);

        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        //设置刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes showGoodsList replace the items instead of appending.
                // finishRefresh(1000) closes the header after the delay whether or not the
                // response has arrived.
                pageNo = 1;
                requestGoodsList();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalCount 25 and 25 items loaded, no request is sent. With 20
                // items loaded, pageNo goes from 2 to 3 and page 3 is requested and appended.
                if (adapter.getItems().size() == totalCount) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                pageNo++;
                requestGoodsList();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_dates;
    }

    @Override
    public void showGoodsList(List<BaseGoodsInfo.DataBean.GoodsInfosBean> dataBeanList, int count) {
        app.shop.config.log.LogUtils.log(dataBeanList.size() + "");
        this.totalCount = count;
        // An empty result hides the grid only on page 1; an empty later page leaves the items
        // already shown.
        if (dataBeanList.size() == 0) {
            if (pageNo == 1) {
                tvNoData.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        // Example: page 1 with 10 items replaces the adapter contents, and page 2 with 10 items
        // brings it to 20.
        if (pageNo == 1) {
            adapter.replaceItems(dataBeanList);
        } else {
            adapter.addAll(dataBeanList);
        }
    }

    @Override
    public void showGoodsDetails(GoodsDetailsInfo.DataBean dataBean) {
        app.shop.config.log.LogUtils.log(dataBean + "");
        // Null detail data opens nothing.
        if (dataBean != null) {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("goods_details_info", dataBean);
            goActivity("/home/DevPurchaseDetailsActivity", mBundle);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap that ClickGuard rejects is ignored and sends no detail request.
        if (!ClickGuard.isAllowed()) return;

        String goodsNo = adapter.getItem(position).getGoodsNo();
        detailPresenter.reqGoodsDetails(goodsNo, params);
    }

    @Override
    public void showError(String err) {
        super.showError(err);
        tvNoData.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }
}
