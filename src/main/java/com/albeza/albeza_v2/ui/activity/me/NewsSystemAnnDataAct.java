/*
 * Shows a paged list of system notices in a ListView with load-more, and opens each tapped notice
 * either at its jump URL or by fetching its detail and forwarding it to a rich-text screen.
 * initData builds the adapter, requests page 1 and installs the load-more listener. showNoticeList
 * receives each page and either replaces or appends the adapter contents, setting nextPageNo so
 * the next load-more knows whether to advance or retry. Tapping an item adds unread notice numbers
 * to unreadNoticeNos and hands that list to the adapter after a short delay through handler, whose
 * pending posts onDestroy clears.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.NoticeListAdapter;
import com.albeza.albeza_v2.bean.NewsSystemAnnDataRsBean;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;
import com.albeza.albeza_v2.i.notice.NoticeDetailPresenter;
import com.albeza.albeza_v2.i.notice.NoticeDetailView;
import com.albeza.albeza_v2.i.notice.NoticeListPresenter;
import com.albeza.albeza_v2.i.notice.NoticeListView;
import com.albeza.albeza_v2.i.notice.SubmitPresenter;
import com.albeza.albeza_v2.i.notice.SubmitView;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 系统公告
 */
@Route(path = "/me/NewsSystemAnnDataAct")
@PresenterBinding(presenter = {SubmitPresenter.class, NoticeListPresenter.class, NoticeDetailPresenter.class})
public class NewsSystemAnnDataAct extends BaseMvpActivity implements NoticeListView, NoticeDetailView, SubmitView {
    @InjectPresenter
    NoticeListPresenter noticeListPresenter;
    @InjectPresenter
    NoticeDetailPresenter noticeReadPresenter;
    @InjectPresenter
    private SubmitPresenter updateReadPresenter;
    @BindView(R.id.lv_news_system_ann)
    ListView lvNewsSystemAnn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private NoticeListAdapter newsAdapter;

    // Page sent with each list request; showNoticeList reads it to choose between replacing the
    // list (page 1) and appending to it.
    private int pageNo = 1;
    private int pageSize = 10;
    // -1 表示上次请求的页有数据，加载更多时取下一页；否则重新请求该页
    private int nextPageNo = 1;
    // Extra query parameters passed with every page request, alongside pageNo and pageSize.
    private Map<String, Object> requestParams = new HashMap<>();

    // Footer shown under the list when a later page comes back empty; it is removed before being
    // added so it appears at most once.
    private View emptyFooterView;
    private me.bakumon.statuslayoutmanager.library.StatusLayoutManager emptyViewHelper;
    private List<NewsSystemAnnDataRsBean.DataBean> noticeList;
    // Notice numbers whose readStatus was empty or "0" when tapped, without duplicates, passed
    // whole to the adapter.
    private ArrayList<String> unreadNoticeNos = new ArrayList<>();

    @Override
    protected String setTitle() {
        return "系统公告";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news_system_ann;
    }

    private void initRefresh() {
        // Pull-down refresh is switched off and only load-more stays active, so paging moves
        // forward through onLoadMore.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                pageNo = 1;
                loadNoticeList();
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After a page with data, nextPageNo is -1 and the next page is requested: page 2
                // leads to 3. If page 3 came back empty, nextPageNo is 3 and the next load-more
                // asks for page 3 again instead of skipping to 4.
                if (nextPageNo == -1) {
                    pageNo += 1;
                } else {
                    pageNo = nextPageNo;
                }
                loadNoticeList();
                // The footer closes after a fixed one-second delay, whether or not the response
                // has arrived.
                refreshLayout.finishLoadMore(1000);
            }
        });

        refreshLayout.autoRefresh(500);
    }

    /**
     * 记录当前页面上的公告是否已读，处理已读或未读逻辑
     **/
    private void checkReadStatus(String readStatus, String noticeNo) {
        // An empty or "0" read status counts as unread.
        if (TextUtils.isEmpty(readStatus) || TextUtils.equals("0", readStatus)) {
            if (unreadNoticeNos != null && !unreadNoticeNos.contains(noticeNo)) {
                unreadNoticeNos.add(noticeNo);
            }
        }

        Logger.d("===========toCheckReadStatus：：" + new Gson().toJson(unreadNoticeNos));
        if (newsAdapter != null) {
            // Runs 400 ms later through handler so onDestroy can cancel it; the adapter gets the
            // field's own list.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    newsAdapter.setReadNoticeNos(unreadNoticeNos);
                }
            }, 400);
        }
    }

    /**
     * 更新公告已读状态
     **/
    private void updateReadStatus(String noticeNo) {
        // Used only for notices with a jump URL, which open a web page directly and so never fetch
        // the detail.
        Logger.d("===========toUpdateNoticeReadStatus::" + noticeNo);
        Map<String, Object> datas = new HashMap<>();
        datas.put("noticeNo", noticeNo);
        updateReadPresenter.submit(datas);
    }

    /**
     * 请求公告详情
     **/
    private void markNoticeRead(String noticeNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("noticeNo", noticeNo);
        // The response arrives in showNoticeDetail, which opens the rich-text page, so for these
        // notices navigation waits for the fetch.
        noticeReadPresenter.queryNoticeDetail(noticeNo, params);
    }


    public void loadNoticeList() {
        noticeListPresenter.reqNoticeListData(pageNo, pageSize, requestParams);
    }

    /**
     * 刷新数据
     **/
    @Override
    public void showNoticeList(String tag, List<NoticeListDataRsBean.DataBean> datas, int count) {
        Log.d("tag", "===========NoticeListDataSuccess:" + new Gson().toJson(datas));
        // An empty page keeps nextPageNo equal to pageNo so the same page is retried; page 1 shows
        // the empty layout, later pages show the footer.
        if (datas == null || datas.isEmpty()) {
            nextPageNo = pageNo;
            if (pageNo == 1) {
                emptyViewHelper.showEmptyLayout();
            } else {
                lvNewsSystemAnn.removeFooterView(emptyFooterView);
                lvNewsSystemAnn.addFooterView(emptyFooterView);
            }
        } else {
            lvNewsSystemAnn.removeFooterView(emptyFooterView);
            emptyViewHelper.showSuccessLayout();

            nextPageNo = -1;
            if (pageNo == 1) {
                // Page 1 replaces all items and sets the adapter again; later pages append and
                // notify.
                newsAdapter.replaceAll(datas);
                lvNewsSystemAnn.setAdapter(newsAdapter);
            } else {
                newsAdapter.addAll(datas);
                newsAdapter.notifyDataSetHasChanged();
            }
        }
    }

    @Override
    public void showNoticeDetail(NoticeDetailsRsBean.DataBean data) {
        // A null detail opens nothing.
        if (data == null) {
            return;
        }
        Logger.d("================NoticeListDataSuccess::" + new Gson().toJson(data));
        String canpsQuery = data.getContent();
        String noticeTitle = data.getTitle();
        String createTime = data.getStartTime();
        String allianceName = data.getAllianceName();
        Bundle bundle = new Bundle();
        // Content goes under "canps_query" with contentType 0; the alliance name is passed as
        // "desc".
        bundle.putString("canps_query", canpsQuery);
        bundle.putString("title", noticeTitle);
        bundle.putString("time", createTime);
        bundle.putString("desc", allianceName);
        bundle.putInt("contentType", 0);
        goActivity("/me/NewsDetailsWebViewRichTxtAct", bundle);
    }

    @Override
    public void showSubmitResult(String tag, String msg, int from) {

    }

    @Override
    protected void initData() {
        newsAdapter = new NoticeListAdapter(mContext);
        // Page 1 is requested here before initRefresh installs the load-more listener.
        lvNewsSystemAnn.setAdapter(newsAdapter);
        unreadNoticeNos.clear();
        loadNoticeList();
        initRefresh();
        lvNewsSystemAnn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the list's adapter and is cast to the list bean type.
                NoticeListDataRsBean.DataBean itemBean = (NoticeListDataRsBean.DataBean) parent.getAdapter().getItem(position);
                if (itemBean == null) {
                    return;
                }

                String noticeNo = itemBean.getNoticeNo();
                String jumpUrl = itemBean.getJumpUrl();
                String readStatus = itemBean.getReadStatus();
                // A non-empty jump URL opens a web page at once and reports the read; otherwise
                // the detail is fetched first.
                if (!TextUtils.isEmpty(jumpUrl)) {
                    updateReadStatus(noticeNo);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "公告详情");
                    bundle.putString("canps_query", jumpUrl);
                    bundle.putString("intent_flag", "canps_query");
                    goActivity("/config/path/WebViewRichTxtAct", bundle);
                } else {
                    markNoticeRead(noticeNo);
                }

                // Runs on both branches with the read status the item had when tapped.
                checkReadStatus(readStatus, noticeNo);
            }
        });
    }

    @Override
    protected void initView() {
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        // Wraps the list so the empty layout or the list itself can be shown.
        emptyViewHelper = EmptyViewUtils.createEmptyService(lvNewsSystemAnn, "暂无数据~");
    }

    @Override
    protected void eventOnClick() {

    }

    // Created during construction and bound to that thread's looper; carries the delayed adapter
    // update.
    Handler handler = new Handler();

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback, including the 400 ms adapter update.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
