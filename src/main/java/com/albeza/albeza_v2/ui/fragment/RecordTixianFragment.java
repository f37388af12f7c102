/*
 * Lists the merchant's outgoing (operType OUT) profit records page by page, with pull-to-refresh
 * and load-more, and opens a record detail screen for a tapped row. requestRecords sends the
 * current pageNum to the presenter, whose answer comes back through showProfit to showRecords.
 * showRecords replaces the list on page 1 and appends later pages. An empty page 1 shows a
 * placeholder, and an empty later page shows a no-more-data footer. resumePage makes load-more
 * retry the last empty page instead of moving past it, and merchantProfits mirrors the adapter
 * data for click lookups.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.ProfitWithdrawAdapter;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.CloudPayProfitDetailNewInfo;
import com.albeza.albeza_v2.presenter.profit.ProfitDetailPresenter;
import com.albeza.albeza_v2.presenter.profit.ProfitDetailView;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.shop.config.log.LogUtils;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = {ProfitDetailPresenter.class})
@Route(path = "/fragment/RecordTixianFragment")
public class RecordTixianFragment extends BaseMvpFragment implements ProfitDetailView, AdapterView.OnItemClickListener {

    @InjectPresenter
    ProfitDetailPresenter recordPresenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.ll_index_layout)
    LinearLayout ll_index_layout;

    private View footerView;
    protected boolean isLoading = false;
    private int pageNum = 1;
    private int totalPages = -1;
    private int pageSize = 10;
    // page to request again after an empty result, -1 while pages keep returning data
    private int resumePage = -1;
    private StatusLayoutManager placeholderHelper;
    // Replaced by the adapter's list after each non-empty page, so positions in onItemClick match
    // the rows shown.
    private List<CloudPayProfitDetailNewInfo.Body.MerchantProfit> merchantProfits = new ArrayList<>();
    private ProfitWithdrawAdapter adapter;

    public static RecordTixianFragment newInstance() {
        return new RecordTixianFragment();
    }

    // Builds a new map each time, with the logged-in merchant's entity id from stored user data
    // and the page number as a string; no page size is sent.
    private void requestRecords() {
        Map<String, Object> params = new HashMap<>();
        params.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        params.put("operType", "OUT");
        params.put("pageNum", pageNum + "");
        LogUtils.log("params= " + new Gson().toJson(params));
        recordPresenter.reqProfitDetail(params);
    }

    @Override
    protected void initView() {
        Drawable placeholder = getResources().getDrawable(R.mipmap.icon_tixian_no);
        // Wraps listView so showRecords can switch between the empty placeholder and the list.
        placeholderHelper = EmptyViewUtils.createCustomEmptyService(listView, placeholder, "您还没提现记录～");
        // Inflated once and reused; it is attached only when a later page comes back empty.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        adapter = new ProfitWithdrawAdapter(mContext);
        listView.setAdapter(adapter);

        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With resumePage at 1, a load-more that fires before the refresh answer arrives
                // asks for page 1 again instead of page 2.
                resumePage = 1;
                pageNum = 1;
                requestRecords();
                refreshlayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: pages 1 and 2 returned data, so pageNum is 2 and resumePage is -1, and
                // load-more asks for page 3. If page 3 is empty, resumePage becomes 3 and the next
                // load-more asks for page 3 again.
                if (resumePage == -1) pageNum++;
                else pageNum = resumePage;
                requestRecords();
                refreshlayout.finishLoadMore(1000);
            }
        });

        listView.setOnItemClickListener(this);
    }

    private void showRecords(List<CloudPayProfitDetailNewInfo.Body.MerchantProfit> dataList) {
        // Null and empty lists are treated alike, and resumePage keeps the empty page for the next
        // load-more.
        if (dataList == null || dataList.isEmpty()) {
            resumePage = pageNum;
            if (pageNum == 1) {
                placeholderHelper.showEmptyLayout();
                ll_index_layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                // Removing before adding keeps a single copy of the footer in the list.
                listView.removeFooterView(footerView);
                listView.addFooterView(footerView);
            }
        } else {
            // A page with data drops the footer, shows the list and clears resumePage so load-more
            // advances normally.
            listView.removeFooterView(footerView);
            placeholderHelper.showSuccessLayout();
            ll_index_layout.setBackgroundColor(mContext.getResources().getColor(R.color.unify_bg_gravy));
            resumePage = -1;
            if (pageNum == 1) {
                adapter.replaceAll(dataList);
                listView.setAdapter(adapter);
            } else {
                adapter.addAll(dataList);
            }
            merchantProfits = adapter.getData();
            adapter.notifyDataSetHasChanged();
        }
    }

    // Stores the server's page count and passes the record list on to showRecords.
    @Override
    public void showProfit(CloudPayProfitDetailNewInfo body) {
        if (body != null) {
            totalPages = body.getBody().getTotal_page();
        }
        showRecords(body.getBody().getMerchantProfit());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // the "no more data" footer sits after the last record
        if (position >= merchantProfits.size() || merchantProfits.get(position) == null) {
            return;
        }
        // intentType "1" goes to the same detail route that RecordWalletFragment opens with "0".
        Bundle args = new Bundle();
        args.putString("intentType","1");
        args.putSerializable("merchantProfitInfo", merchantProfits.get(position));
        goActivity("/wallet/RecordWalletDetailActivity", args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record_tixian;
    }
}
