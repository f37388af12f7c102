/*
 * Loads history records for the market type passed in the launch bundle and shows them in a
 * ListView. initView reads "singleString" from the bundle, puts it into params and makes one
 * request to the presenter. The presenter answers through showHistoryData, which shows either the
 * empty layout or the records. pageIndex is never changed in this class, so it stays 1: a result
 * with data always replaces the list, and an empty one always shows the empty layout.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.MarketProgressAdapter;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.contract.history.HistoricalDataPresenter;
import com.albeza.albeza_v2.contract.history.HistoricalDataView;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.orhanobut.logger.Logger;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = HistoricalDataPresenter.class)
@Route(path = "/home/HistoricalDataActs")
public class HistoricalDataActs extends BaseMvpActivity implements HistoricalDataView {

    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @InjectPresenter
    HistoricalDataPresenter presenter;

    private MarketProgressAdapter adapter;
    private View footerView;
    private StatusLayoutManager stateLayout;
    private List<String> items = new ArrayList<>();
    private String marketType = "";

    Map <String,Object> params=new HashMap<>();
    /**
     * Set from pageIndex when a result is empty and reset to -1 when data arrives.
     */
    private int resumePage = 1;
    private int pageIndex = 1;
    private int pageSize = 10;
    private int total = 0;
    @Override
    protected void initView() {
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);//没有更多数据
        stateLayout = EmptyViewUtils.createEmptyService(rvList, "暂无数据~");
        // Falls back to a default when the bundle has no "singleString" entry; the value is sent
        // on under the same key.
        marketType = bundle.getString("singleString","");

        params.put("singleString", marketType);
        // The only request this screen makes; nothing else in this class asks the presenter for
        // data again.
        presenter.requestHistoryData(params);

    }

    @Override
    protected void initData() {
        // The adapter is created here but attached to rvList only in showHistoryData, once a first
        // page with data arrives.
        adapter = new MarketProgressAdapter(this);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "历史数据";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_historical_data;
    }

    @Override
    public void showHistoryData(List<HisMarketShowListRsBean.DataBean> datas, int total) {
        // Logs the whole result as JSON before any check, so null and empty results are logged as
        // well.
        Logger.d("===========showHisMarketShowListData:" + new Gson().toJson(datas));
        if (datas == null || datas.isEmpty()) {
            //无数据 且第一页，显示空页面
            resumePage = pageIndex;
            // Since pageIndex is 1 here, this branch shows the empty layout; the footer path below
            // runs only for a later page.
            if (resumePage == 1) {
                stateLayout.showEmptyLayout();
            } else {
                //footview is added,nodata
                rvList.removeFooterView(footerView);
                rvList.addFooterView(footerView);
            }
        } else {
            rvList.removeFooterView(footerView);
            //有数据，隐藏空页面
            stateLayout.showSuccessLayout();
            resumePage = -1;
            // With pageIndex at 1 this branch runs each time, so every response replaces the rows
            // instead of adding to them.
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
}
