/*
 * Fetches the merchant's bound terminals as a BoundTerminalInfo and hands them to a
 * BoundTerminalView. The work is delegated to a MerchantBoundTerminalPresenter built around the
 * same view. Its loadBoundTerminals receives the caller's parameter map and a callback that hides
 * loading before showing either the error message or the result.
 */
package com.albeza.albeza_v2.presenter.merchant3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.BoundTerminalInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.presenter.merchant.MerchantBoundTerminalPresenter;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

/**
 * @描述 获取绑定终端
 */
public class BoundTerminalPresenter extends BasePresenter<BoundTerminalView> implements MerchantApi.MerchantBoundTerminalRequest {

    private static final String TAG = "BoundTerminalPresenter";
    private MerchantBoundTerminalPresenter request;

    @Override
    public void reqMerchantBoundTerminal(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // A new delegate is created on each call and replaces the one held in request.
        request = new MerchantBoundTerminalPresenter(mView);
        request.loadBoundTerminals(mParams, new ApiCallbacks.ResultCallback<BoundTerminalInfo>() {
            @Override
            public void onError(String tag, String message) {
                mView.hideLoading();
                mView.showError(message);
            }

            @Override
            public void onSuccess(String tag, BoundTerminalInfo response) {
                mView.hideLoading();
                mView.showBoundTerminal(response);
            }
        });

    }

}
