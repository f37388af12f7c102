/*
 * Sends a cancel-update-settle request for a CancelUpdateSettleView. cancelUpdateSettle wraps the
 * view in a merchant-package helper of the same simple name and forwards the parameters with a
 * callback. Each outcome hides loading, then passes the error message to showError or the
 * CancleUpdateSettleRsBean to onCancelSettleResult.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.CancleUpdateSettleRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;

import java.util.Map;

public class CancelUpdateSettlePresenter extends BasePresenter<CancelUpdateSettleView> implements MerchantApi.ParamSubmitRequest {

    private static final String TAG = "CancelUpdateSettlePresenter";
    private com.albeza.albeza_v2.merchant.CancelUpdateSettlePresenter cancelUpdateSettleModel;

    @Override
    public void cancelUpdateSettle(Map<String, Object> mParams) {
        // Returns without sending anything while no view is attached.
        if (!isViewAttached()) {
            return;
        }
        // The helper in the merchant package shares this class's simple name, so it is written
        // fully qualified.
        cancelUpdateSettleModel = new com.albeza.albeza_v2.merchant.CancelUpdateSettlePresenter(view);
        cancelUpdateSettleModel.cancelUpdateSettle(mParams, new ApiCallbacks.ResultCallback<CancleUpdateSettleRsBean>() {
            @Override
            public void onError(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, CancleUpdateSettleRsBean response) {
                view.hideLoading();
                view.onCancelSettleResult(response);
            }
        });

    }
}
