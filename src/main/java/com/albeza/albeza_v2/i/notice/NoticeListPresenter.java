/*
 * Requests one page of notices through a NoticeListRequest, using the page number, page size and
 * extra parameters. It passes the page with its total count, or the error message, to a
 * NoticeListView.
 */
package com.albeza.albeza_v2.i.notice;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.model.notice.NoticeListRequest;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.List;
import java.util.Map;

public class NoticeListPresenter extends BasePresenter<NoticeListView>
        implements MerchantApi.NoticeListRequest {

    private static final String TAG = "NoticeListPresenter";

    /**
     * Replaced on every page request.
     */
    private NoticeListRequest listRequest;

    @Override
    public void reqNoticeListData(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Page requests are dropped while no view is attached.
        if(!isViewAttached())
            return;
        mView.showLoading();
        listRequest = new NoticeListRequest(mView);
        listRequest.queryNoticeList(pageNo, pageSize, mParams, new ApiCallbacks.CountResultCallback<List<NoticeListDataRsBean.DataBean>>() {

            @Override
            public void onFailure(String tag, String msg) {
                mView.showError(msg);
            }

            @Override
            public void onSucceed(String tag, final List<NoticeListDataRsBean.DataBean> list,
                          int total) {
                // The callback's tag becomes the view's loadMore argument; the list and total are
                // passed on untouched.
                mView.showNoticeList(tag, list, total);
            }

        });
    }

}
