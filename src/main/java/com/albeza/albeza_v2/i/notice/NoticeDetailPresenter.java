/*
 * Fetches one notice's detail through a NoticeDetailRequest, given a key and a parameter map. It
 * shows either the returned NoticeDetailsRsBean.DataBean or the error message on a
 * NoticeDetailView, hiding the loading indicator first in both cases.
 */
package com.albeza.albeza_v2.i.notice;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.model.notice.NoticeDetailRequest;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

public class NoticeDetailPresenter extends BasePresenter<NoticeDetailView> implements
        MerchantApi.SubmitByKeyRequest {

    private static final String TAG = "NoticeDetailPresenter";

    private NoticeDetailRequest detailRequest;

    @Override
    public void queryNoticeDetail(String key, Map<String, Object> mParams) {
        if(!isViewAttached())
            return;
        mView.showLoading();
        detailRequest = new NoticeDetailRequest(mView);
        // The callback type supplies a total, but the detail view only takes the data, so the tag
        // and total are dropped on success.
        detailRequest.queryNoticeDetail(key, mParams, new ApiCallbacks.CountResultCallback<NoticeDetailsRsBean.DataBean>() {

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSucceed(String tag, NoticeDetailsRsBean.DataBean data, int total) {
                mView.hideLoading();
                mView.showNoticeDetail(data);
            }

        });
    }

}
