/*
 * Sends the YouXiang cancellation request for an attached CancelYouXiangView.
 * reqMerCancelYouXiangStatus shows the loading indicator and passes the parameter map to a new
 * cancellation helper built around the view. Its callback hides the indicator, then shows the
 * error message or the cancellation result.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MerCancelYouXiangStatusInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

/**
 * 注销商户营销通道功能
 */

public class CancelYouXiangPresenter extends BasePresenter<CancelYouXiangView>
        implements MerchantApi.CancelYouXiangRequest {

    /**
     * Replaced by each cancellation request, so it refers only to the latest helper.
     */
    private com.albeza.albeza_v2.merchantstatus.CancelYouXiangStatusPresenter cancelRequest;

    @Override
    public void reqMerCancelYouXiangStatus(Map<String,Object> mParams) {
        if (!isViewAttached())
            return;

        // Both callback branches hide this indicator again.
        mView.showLoading();

        cancelRequest = new com.albeza.albeza_v2.merchantstatus.CancelYouXiangStatusPresenter(mView);
        cancelRequest.cancelYouXiangStatus(mParams, new ResultCallback<MerCancelYouXiangStatusInfo>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
            @Override
            public void onSuccess(String tag, MerCancelYouXiangStatusInfo response) {
                mView.hideLoading();
                mView.showCancelYouXiangStatus(response);
            }
        });
    }
}
