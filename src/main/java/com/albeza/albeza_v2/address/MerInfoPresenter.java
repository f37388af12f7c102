/*
 * Fetches merchant info for a MerInfoView. reqGetMerInfo wraps the view in the merchant-package
 * MerInfoPresenter and calls queryMerInfo with the parameters and a callback. Error and success
 * each call hideLoading, then give the view the message or the GetMerInfoRsBean.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.GetMerInfoRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;

import java.util.Map;

public class MerInfoPresenter extends BasePresenter<MerInfoView> implements MerchantApi.MerInfoRequest {

    private static final String TAG = "MerInfoPresenter";

    private com.albeza.albeza_v2.merchant.MerInfoPresenter merInfoModel;

    @Override
    public void reqGetMerInfo(Map<String, Object> mParams) {
        // Returns before creating the helper or querying when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        // The helper is fully qualified since it has the same simple name as this class.
        merInfoModel = new com.albeza.albeza_v2.merchant.MerInfoPresenter(view);
        merInfoModel.queryMerInfo(mParams, new ApiCallbacks.ResultCallback<GetMerInfoRsBean>() {
            @Override
            public void onError(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, GetMerInfoRsBean response) {
                view.hideLoading();
                view.showMerInfo(response);
            }
        });

    }

}
