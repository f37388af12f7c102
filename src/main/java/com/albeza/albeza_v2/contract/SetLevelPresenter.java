/*
 * Sends a set-level request built from mParams and reports its string result to a SetLevelView.
 * reqSetLevelData implements the method from the imported MerchantApi.SetLevelRequest. It uses a
 * plain ResultCallback, so success yields the method name and response string, not a typed
 * DataBean.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi.SetLevelRequest;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;

import java.util.Map;

public class SetLevelPresenter extends BasePresenter<SetLevelView> implements SetLevelRequest {

    private static final String TAG = "SetLevelPresenter";
    /**
     * Fully qualified because SetLevelRequest already names the imported MerchantApi interface
     * this class implements.
     */
    private com.albeza.albeza_v2.model.request.SetLevelRequest request;

    @Override
    public void reqSetLevelData(Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        request = new com.albeza.albeza_v2.model.request.SetLevelRequest(view);
        request.reqSetLevel(mParams, new ResultCallback<String>() {
            @Override
            public void onSuccess(String method, String res) {
                view.hideLoading();
                view.showSetLevelResult(method, res);
            }

            @Override
            public void onFailure(String method, String msg) {
                view.hideLoading();
                // ResultCallback supplies no error code, so this failure cannot be split into
                // network and other errors and always goes to showError.
                view.showError(msg);
            }
        });
    }
}
