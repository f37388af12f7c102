/*
 * Queries bank code info for a BankCodeView. reqGetBankCodeInfo wraps the view in a
 * merchant-package helper and passes it the parameters with a callback. Both callback branches
 * call hideLoading, then give the view either the error message or the GetBankCodeInfoRsBean.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.GetBankCodeInfoRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;

import java.util.Map;

public class BankCodePresenter extends BasePresenter<BankCodeView> implements MerchantApi.BankCodeInfoRequest {

    private static final String TAG = "BankCodePresenter";
    private com.albeza.albeza_v2.merchant.BankCodeInfoPresenter bankCodeModel;

    @Override
    public void reqGetBankCodeInfo(Map<String, Object> mParams) {
        // Returns before any request when no view is attached, so nothing is queried and no
        // callback reaches the view.
        if (!isViewAttached()) {
            return;
        }

        // A new helper is created on each call and replaces the previous reference.
        bankCodeModel = new com.albeza.albeza_v2.merchant.BankCodeInfoPresenter(view);
        bankCodeModel.queryBankCodeInfo(mParams, new ApiCallbacks.ResultCallback<GetBankCodeInfoRsBean>() {
            @Override
            public void onError(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, GetBankCodeInfoRsBean response) {
                view.hideLoading();
                view.showBankCode(response);
            }
        });
    }
}
