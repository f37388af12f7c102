/*
 * Shows a paged list of notices of one fixed type in a pull-to-refresh list whose data comes from
 * NewsCenterPresenter. Pulling down resets to page 1 and pulling up moves on a page, and both
 * paths go through requestNotices, which fills the shared params map and asks the presenter. The
 * answer comes back through showNoticeList, which replaces the adapter rows for page 1, appends
 * them for later pages, or records an empty page in nextPage so the next load more asks for it
 * again. Views are bound in onCreateView and released in onDestroyView.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2.adapter.NoticeListAdapter2;
import com.albeza.albeza_v2.contract.NewsCenterPresenter;
import com.albeza.albeza_v2.contract.NewsView;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = NewsCenterPresenter.class)
public class NoticeFragment extends BaseMvpFragment implements NewsView {
    private int pageNo = 1;
    private int pageSize = 10;
    // -1 after a page with data; otherwise the page to request again on load more
    private int nextPage = 1;

    /**
     * Switches rvList between the empty layout and the content layout; it is created in initView,
     * before any request is sent, because showNoticeList uses it on every result.
     */
    private me.bakumon.statuslayoutmanager.library.StatusLayoutManager loadingHelper;

    private NoticeListAdapter2 adapter;

    @InjectPresenter
    private NewsCenterPresenter presenter;
    private String noticeType = "1";
    /**
     * One map is reused for every request, and each call overwrites the same three keys instead of
     * building a new map.
     */
    Map<String, Object> params = new HashMap<>();
    Unbinder unbinder;

    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rvList;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    private void initAdapter() {
        adapter = new NoticeListAdapter2(mContext, null, R.layout.item_news_listview);
        rvList.setAdapter(adapter);
        // The adapter starts with no items, and a refresh is triggered after 500 ms; initView runs
        // initRefresh first, so the refresh listener is already in place when this fires.
        refreshLayout.autoRefresh(500);
    }

    private void initRefresh() {
        setRefreshListener();
    }
    private void setRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 2 came back with data, so nextPage is -1 and this asks for page 3;
                // if page 3 came back empty, nextPage is 3 and the next pull asks for page 3 again
                // instead of skipping to 4.
                if (nextPage == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPage;
                }
                requestNotices();
                // The load-more footer closes after a fixed 1000 ms, not when the response
                // arrives.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refresh) {
                // A refresh always restarts at page 1, so showNoticeList replaces the rows instead
                // of appending them.
                pageNo = 1;
                requestNotices();
                refresh.finishRefresh(1000);
            }
        });
    }

    private void requestNotices() {
        params.put("noticeType", noticeType);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // pageNo and pageSize reach the presenter both as arguments and inside params.
        presenter.reqNoticeListData(pageNo, pageSize, params);
    }

    @Override
    protected void initView() {
        loadingHelper = EmptyViewUtils.createEmptyService(rvList, "查询数据不存在");
        initRefresh();
        initAdapter();
    }

    @Override
    public void showNoticeList(List<NoticeListRsBean.DataBean> datas, int totalPage, int page) {
        // Logs the whole page as JSON built with Gson.
        Log.d("tag", "===========showActiveListData:"+new Gson().toJson(datas));
        // A later page than the one now asked for was sent before a refresh restarted the list,
        // so it is dropped.
        if (page > pageNo) {
            return;
        }
        if (datas == null || datas.isEmpty()) {
            // The empty page's number is kept so that the next load more retries it.
            nextPage = page;
            // An empty first page swaps the whole list for the empty layout; an empty later page
            // keeps the rows already loaded and only marks the adapter as having no more data.
            if (nextPage == 1) {
                loadingHelper.showEmptyLayout();
            } else {
                EmptyViewUtils.setNoDataView(adapter);
            }
        } else {
            loadingHelper.showSuccessLayout();
            nextPage = -1;
            if (page == 1) {
                // replaceAll drops the rows of earlier loads, and the adapter is then set on the
                // list again.
                adapter.replaceAll(datas);
                rvList.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_center;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind locates NoticeFragment_ViewBinding and fills rvList and refreshLayout
        // from the inflated view; the returned handle is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; per
        // NoticeFragment_ViewBinding.unbind, a second call throws.
        unbinder.unbind();
    }
}
