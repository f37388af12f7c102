/*
 * Fetches a FialMerComboInfo through a MerchantFialMerComboPresenter and shows it on a
 * FialMerComboView. reqMerchantFialMerCombo checks that a view is attached, shows loading, builds
 * the delegate around that view and calls loadFialMerCombo with the caller's parameter map. The
 * callback hides loading, then reports either the error message or the result.
 */
package com.albeza.albeza_v2.presenter.merchant3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.presenter.merchant.MerchantFialMerComboPresenter;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

/**
 * @描述 定额套餐
 */
public class FialMerComboPresenter extends BasePresenter<FialMerComboView> implements MerchantApi.MerchantFixedComboRequest {

    private static final String TAG = "FialMerComboPresenter";
    private MerchantFialMerComboPresenter request;

    @Override
    public void reqMerchantFialMerCombo(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        mView.showLoading();
        request = new MerchantFialMerComboPresenter(mView);
        request.loadFialMerCombo(mParams, new ApiCallbacks.ResultCallback<FialMerComboInfo>() {
            @Override
            public void onError(String tag, String message) {
                mView.hideLoading();
                // Only the message string reaches the view; the tag argument is not used here.
                mView.showError(message);
            }

            @Override
            public void onSuccess(String tag, FialMerComboInfo response) {
                mView.hideLoading();
                mView.showFialMerCombo(response);
            }
        });

    }
}
