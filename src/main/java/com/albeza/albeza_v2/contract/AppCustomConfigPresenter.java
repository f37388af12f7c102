/*
 * Fetches the app's custom configuration and hands the result or the error back to an
 * AppCustomConfigView. loadAppCustomConfig implements the method from MerchantApi.CompleteAction.
 * It builds an AppCustomConfigRequest around the current view and passes it a CodeResultCallback.
 * Both callbacks call hideLoading first, then deliver either the DataBean or an error message.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.albeza_v2.api2.MerchantApi.CompleteAction;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.CodeResultCallback;
import com.albeza.albeza_v2.model.request.AppCustomConfigRequest;

/**
 * loadAppCustomConfig() loads the app's custom configuration with no parameters. The request field has
 * package access.
 */
public class AppCustomConfigPresenter extends BasePresenter<AppCustomConfigView> implements CompleteAction {

    private static final String TAG = "AppCustomConfigPresenter";
    /**
     * Each call overwrites this reference, so it always points at the latest request.
     */
    AppCustomConfigRequest request;

    @Override
    public void loadAppCustomConfig() {
        // Without an attached view the method stops here and sends nothing.
        if(!isViewAttached()){
            return;
        }
        request = new AppCustomConfigRequest(view);
        request.reqAppCustomConfig(new CodeResultCallback<AppCustomConfigRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, AppCustomConfigRsBean.DataBean datas, int count) {
                view.hideLoading();
                // Both the DataBean and the count are handed to the view.
                view.showAppCustomConfigData(datas,count);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // The error code picks the branch: NETWORK_ERROR passes code and message to
                // showNetworkError, and every other code passes only the message to showError.
                if (code == ErrorResumeFunction.NETWORK_ERROR) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
