/*
 * Submits business-license merchant data for a BusLicenAddView. reqBusLicenAddMerInfo shows
 * loading, wraps the view in a merchant-package helper and calls addBusLicenseMerInfo with the
 * parameters and a callback. Both outcomes hide loading first, then give the view the error
 * message or the BusLicenAddMerInfoRsBean.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.BusLicenAddMerInfoRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;

import java.util.Map;

public class BusLicenAddPresenter extends BasePresenter<BusLicenAddView> implements MerchantApi.BusLicenseAddMerRequest {

    private static final String TAG = "BusLicenAddPresenter";
    private com.albeza.albeza_v2.merchant.BusLicenseAddMerPresenter busLicenAddModel;

    @Override
    public void reqBusLicenAddMerInfo(Map<String, Object> mParams) {
        // With no attached view, the method returns before showing loading or sending anything.
        if (!isViewAttached()) {
            return;
        }
        busLicenAddModel = new com.albeza.albeza_v2.merchant.BusLicenseAddMerPresenter(view);
        busLicenAddModel.addBusLicenseMerInfo(mParams, new ApiCallbacks.ResultCallback<BusLicenAddMerInfoRsBean>() {
            @Override
            public void onError(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, BusLicenAddMerInfoRsBean response) {
                view.hideLoading();
                view.showBusLicenAdd(response);
            }
        });

    }
}
