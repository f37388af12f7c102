/*
 * Runs a merchant license check for a LicenseCheckView. reqMerchantLicenseCheck shows loading,
 * wraps the view in the merchant-package LicenseCheckPresenter and calls requestLicenseCheck with
 * the parameters and a callback. Error and success each hide loading before handing the view the
 * message or the MerchantLicenseCheckInfo.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.MerchantLicenseCheckInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;

import java.util.Map;

public class LicenseCheckPresenter extends BasePresenter<LicenseCheckView> implements MerchantApi.LicenseCheckRequest {

    private static final String TAG = "LicenseCheckPresenter";
    private com.albeza.albeza_v2.merchant.LicenseCheckPresenter licenseCheckModel;

    @Override
    public void reqMerchantLicenseCheck(Map<String, Object> mParams) {
        // If the view is detached, nothing is requested and loading is never shown.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // The helper is fully qualified because it shares this class's simple name.
        licenseCheckModel = new com.albeza.albeza_v2.merchant.LicenseCheckPresenter(view);
        licenseCheckModel.requestLicenseCheck(mParams, new ApiCallbacks.ResultCallback<MerchantLicenseCheckInfo>() {
            @Override
            public void onError(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, MerchantLicenseCheckInfo response) {
                view.hideLoading();
                view.showLicenseCheck(response);
            }
        });
    }
}
