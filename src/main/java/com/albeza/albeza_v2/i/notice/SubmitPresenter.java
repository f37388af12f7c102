/*
 * Submits a parameter map through a SubmitRequest. After hiding the loading indicator, it shows a
 * SubmitView either the error message or the reply string with the callback's tag and total.
 */
package com.albeza.albeza_v2.i.notice;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.model.notice.SubmitRequest;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

public class SubmitPresenter extends BasePresenter<SubmitView>
        implements MerchantApi.MerchantExtraRequest {

    private static final String TAG = "SubmitPresenter";

    private SubmitRequest submitRequest;

    @Override
    public void submit(Map<String, Object> mParams) {
        // No attached view means no submission.
        if(!isViewAttached())
            return;
        mView.showLoading();
        submitRequest = new SubmitRequest(mView);
        // All three success values go to showSubmitResult unchanged, where the tag fills the
        // parameter named url.
        submitRequest.submit(mParams, new ApiCallbacks.CountResultCallback<String>() {

            @Override
            public void onFailure(String tag, String errMsg) {
                mView.hideLoading();
                mView.showError(errMsg);
            }

            @Override
            public void onSucceed(String tag, String data, int total) {
                mView.hideLoading();
                mView.showSubmitResult(tag, data, total);
            }

        });
    }
}
