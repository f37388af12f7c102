/*
 * Starts a poster load through the same-named request class in presenter.poster, giving it this
 * screen's view. After hiding the loading state it reports the bill data or the failure message.
 */
package com.albeza.albeza_v2.mvp.poster;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;

import java.util.Map;

/**
 * 海报: loads the poster, its share pages and landing page, and shows them.
 */
public class PosterPresenter extends BasePresenter<PosterView> {

    private com.albeza.albeza_v2.presenter.poster.PosterPresenter request;

    public void selectPoster(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // A new request object is made on each call and replaces the previous one in the field.
        request = new com.albeza.albeza_v2.presenter.poster.PosterPresenter(mView);
        request.loadPoster(params, new ApiCallbacks.ResultCallback<ShowBill.DataBean>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, ShowBill.DataBean data) {
                mView.hideLoading();
                mView.showBillData(data);
            }
        });
    }
}
