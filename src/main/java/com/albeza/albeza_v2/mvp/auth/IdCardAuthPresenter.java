/*
 * Runs the legal person ID card check by delegating to the same-named request presenter in
 * presenter.auth and turning its callback into view calls, hiding loading on either outcome.
 */
package com.albeza.albeza_v2.mvp.auth;

import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.GetIdCardAuthRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import java.util.Map;

/**
 * 法人身份证核验: sends the screen's parameters and hands the reply to the view.
 */
public class IdCardAuthPresenter extends BasePresenter<IdCardAuthView> implements MerchantApi.IdCardAuthRequest {

    private com.albeza.albeza_v2.presenter.auth.IdCardAuthPresenter request;

    @Override
    public void reqGetIdCardAuth(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // A new request presenter is built on the same view for each call, and the field keeps
        // only the latest one.
        request = new com.albeza.albeza_v2.presenter.auth.IdCardAuthPresenter(mView);
        request.loadIdCardAuth(params, new ApiCallbacks.ResultCallback<GetIdCardAuthRsBean>() {
            // A failure the request presenter reports as onFail or onError also reaches here,
            // through the ResultCallback defaults.
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, GetIdCardAuthRsBean data) {
                mView.hideLoading();
                mView.showIdCardAuth(data);
            }
        });
    }
}
