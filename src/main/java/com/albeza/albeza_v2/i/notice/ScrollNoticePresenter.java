/*
 * Loads the scrolling notice list through a ScrollNoticeRequest. It gives a ScrollNoticeView
 * either the error message or the notices with their total and the callback's tag string, which
 * this code names reload.
 */
package com.albeza.albeza_v2.i.notice;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.model.notice.ScrollNoticeRequest;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.List;

public class ScrollNoticePresenter extends BasePresenter<ScrollNoticeView>
        implements MerchantApi.ReloadCallback {

    private static final String TAG = "ScrollNoticePresenter";

    /**
     * Holds the latest request only; a new one is built per call.
     */
    private ScrollNoticeRequest scrollRequest;

    @Override
    public void requestScrollNoticeList() {
        if(!isViewAttached())
            return;
        mView.showLoading();
        scrollRequest = new ScrollNoticeRequest(mView);
        scrollRequest.queryScrollNotices(new ApiCallbacks.CountResultCallback<List<ScrollNoticeListRsBean.DataBean>>() {

            @Override
            public void onFailure(String reload, String msg) {
                // The reload string is not passed on failure; only the message reaches showError.
                mView.showError(msg);
            }

            @Override
            public void onSucceed(String reload,
                          List<ScrollNoticeListRsBean.DataBean> notices, int total) {
                mView.showScrollNotices(reload, notices, total);
            }

        });
    }
}
