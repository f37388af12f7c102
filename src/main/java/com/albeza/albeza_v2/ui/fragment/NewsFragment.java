/*
 * Shows a paged list of notices in a pull-to-refresh list. Pulling down resets to page 1 and asks
 * the presenter for it. Pulling up asks for the next page, or repeats the page that last came back
 * empty. The presenter answers through showNoticeList, which replaces the adapter's contents for
 * page 1, appends later pages, or switches to an empty view, and records in pageState whether the
 * next load-more should advance. The callbacks use statusView and the adapter, both created in
 * initData, which also starts the first request.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.util.Log;

import butterknife.BindView;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.NoticeListAdapter2;
import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2.contract.NewsCenterPresenter;
import com.albeza.albeza_v2.contract.NewsView;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = NewsCenterPresenter.class)
public class NewsFragment extends BaseMvpFragment implements NewsView {

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @InjectPresenter
    private NewsCenterPresenter presenter;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rv_list;

    private NoticeListAdapter2 adapter;
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Holds -1 after a page that returned items; otherwise it holds the number of the last page
     * that came back empty, starting at 1. onLoadMore reads it to pick the next page.
     */
    private int pageState = 1;
    private String noticeType = "0";
    /**
     * One map is reused for every request; each call overwrites the same three keys, so no earlier
     * values linger.
     */
    Map<String, Object> queryParams = new HashMap<>();


    @Override
    protected void initData() {
        // 数据状态
        statusView = EmptyViewUtils.createEmptyService(rv_list, "查询数据不存在");
        initRefresh();
        initAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_center;
    }


    private void initAdapter() {
        adapter = new NoticeListAdapter2(mContext, null, R.layout.item_news_listview);
        rv_list.setAdapter(adapter);
        // The first load is a delayed auto refresh that goes through onRefresh; the listener is
        // already set because initRefresh runs before this.
        refreshLayout.autoRefresh(500);
    }


    private void initRefresh() {
        setRefreshListeners();
    }


    private void setRefreshListeners() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // 监听下拉刷新与上拉加载更多了（回调）
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (pageState == -1) {
                    pageNo++;
                } else {
                    // Retry case: if page 3 came back empty, pageState is 3, so the next pull-up
                    // requests page 3 again instead of moving to 4.
                    pageNo = pageState;
                }
                requestNoticeList();
                // 延时1秒钟后停止加载
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                requestNoticeList();
                // 延时1秒钟后停止刷新
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    private void requestNoticeList() {
        queryParams.put("noticeType", noticeType);
        queryParams.put("pageNo", pageNo);
        queryParams.put("pageSize", pageSize);
        presenter.reqNoticeListData(pageNo, pageSize, queryParams);
    }


    private StatusLayoutManager statusView;

    //显示数据
    @Override
    public void showNoticeList(List<NoticeListRsBean.DataBean> list, int tag, int page) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(list));
        // The result is matched to the page it was requested for. A later page than the one now
        // asked for was sent before a refresh restarted the list, so it is dropped.
        if (page > pageNo) {
            return;
        }
        if (list == null || list.isEmpty()) {
            if (page == 1) {
                statusView.showEmptyLayout();
            } else {
                EmptyViewUtils.setNoDataView(adapter);
            }
            pageState = page;
        } else {
            statusView.showSuccessLayout();
            //把查询页数还原成-1
            pageState = -1;
            if (page == 1) {
                adapter.replaceAll(list);
                rv_list.setAdapter(adapter);
            } else {
                adapter.addAll(list);
            }
        }
    }


}
