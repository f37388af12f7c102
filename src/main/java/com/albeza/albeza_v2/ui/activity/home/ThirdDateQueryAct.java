/*
 * Pages the team's transaction rows into a ListView, ten per request, using the search text and
 * sort key kept in filterValues. Pull-to-refresh and a confirmed filter set pageNo to 1, and
 * load-more increments it; each then calls loadList. showTreeTransList uses that same pageNo to
 * decide whether a reply replaces or extends the adapter's rows. filterValues is shared with the
 * filter popup, which pre-fills from it and hands back a map that takes its place.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.TreeTransListAdapter;
import com.albeza.albeza_v2.api2.trans.TreeTransListPresenter;
import com.albeza.albeza_v2.api2.trans.TreeTransListView;
import com.albeza.albeza_v2.bean.TreeTransListRsBean;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2.util.PopupFilters;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 三方数据（HomeFragment“三方数据”入口）：团队成员的机具数、激活数和交易量，筛选按名称/邀请码搜索并按本月交易量排序，
 * 点一行展开前三个月的交易量
 */
@PresenterBinding(presenter = TreeTransListPresenter.class)
@Route(path = "/home/ThirdDateQueryAct")
public class ThirdDateQueryAct extends BaseMvpActivity implements TreeTransListView {

    /**
     * Receives every page request, each carrying pageNo, pageSize and the two query parameters.
     */
    @InjectPresenter
    TreeTransListPresenter treeTransListPresenter;

    private ListView lvData;
    private SmartRefreshLayout refreshLayout;
    private DropDownView dropDownView;
    private TreeTransListAdapter adapter;
    private StatusLayoutManager emptyView;
    /**
     * A 1-based page number that each reply is read against: on page 1 the rows are replaced, on
     * higher pages they are appended.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    // "orderBy_position" indexes the filter's two sort items; "1" is 本月交易量由高到低.
    private Map<Object, String> filterValues = new HashMap<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_transaction_query;
    }

    @Override
    protected String setTitle() {
        return "三方数据";
    }

    @Override
    protected void initView() {
        lvData = findViewById(R.id.lv_data_trade_query);
        refreshLayout = findViewById(R.id.refreshLayout);
        dropDownView = findViewById(R.id.drop_down_view);
        // Wraps the list so that an empty layout reading 暂无数据~ can take its place when page 1
        // returns no rows.
        emptyView = EmptyViewUtils.createEmptyService(lvData, "暂无数据~");
        // The defaults are seeded here, before any click handler can pass the map to the popup, so
        // both the popup and the first request start from an empty search and orderBy 1.
        // orderBy_position is never sent with the request.
        filterValues.put("inputSearch", "");
        filterValues.put("orderBy", "1");
        filterValues.put("orderBy_position", "0");
    }

    @Override
    protected void eventOnClick() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is raised before the request so that loadList asks for the next page.
                pageNo++;
                loadList();
                // The indicator stops after 1000 ms whether or not the reply has arrived.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Goes back to page 1 and keeps the current filter, so a refresh reloads the same
                // query from the top.
                pageNo = 1;
                loadList();
                refreshLayout.finishRefresh(1000);
            }
        });
        findViewById(R.id.tv_trade_tofilter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup receives the live map to pre-fill its fields.
                PopupFilters.showThirdDataFilter(mContext, dropDownView, filterValues, new PopupFilters.OnPopupConfirmListener() {
                    @Override
                    public void onConfirm(Map<Object, String> dates) {
                        // The returned map replaces the old one whole, so a key the popup leaves
                        // out is gone the next time the popup opens. Resetting pageNo makes the
                        // reply replace the list rather than extend it.
                        filterValues = dates;
                        pageNo = 1;
                        loadList();
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        adapter = new TreeTransListAdapter(mContext);
        // A tap on a row's three-month total shows that row's month amounts, a second tap hides them.
        adapter.setToggleListener(new TreeTransListAdapter.OnToggleListener() {
            @Override
            public void onItemToggled(int flag) {
                adapter.setExpandedPosition(flag);
            }
        });
        lvData.setAdapter(adapter);
        // The first load uses the defaults seeded in initView.
        loadList();
    }

    /**
     * Reads pageNo and the filter at call time, so callers set pageNo first and then call this.
     */
    private void loadList() {
        Map<String, Object> params = new HashMap<>();
        params.put("inputSearch", filterValues.get("inputSearch"));
        params.put("orderBy", filterValues.get("orderBy"));
        treeTransListPresenter.reqTreeTransList(pageNo, pageSize, params);
    }

    @Override
    public void showTreeTransList(List<TreeTransListRsBean.DataBean> data, int count) {
        // A null or empty reply clears the list only on page 1. On a later page it returns early:
        // with pages 1 and 2 already shown, an empty page 3 leaves those 20 rows in place.
        if (data == null || data.isEmpty()) {
            if (pageNo == 1) {
                adapter.clear();
                emptyView.showEmptyLayout();
            }
            return;
        }
        // Switches back to the list before filling it, which undoes any empty state left by an
        // earlier page-1 reply.
        emptyView.showSuccessLayout();
        if (pageNo == 1) {
            adapter.replaceAll(data);
        } else {
            adapter.addAll(data);
        }
    }
}
