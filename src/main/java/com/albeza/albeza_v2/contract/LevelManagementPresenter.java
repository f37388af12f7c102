/*
 * Loads the level list for the filters in mParams and shows it in a LevelManagementView.
 * loadLevelList implements the method declared by MerchantApi.SaveRequest. It shows loading,
 * builds a LevelManagementRequest around the view and passes the map along with a
 * CodeResultCallback. Both outcomes hide loading first; success then calls showLevelManagementData
 * and failure picks an error path by code.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.albeza_v2.api2.MerchantApi.SaveRequest;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.CodeResultCallback;
import com.albeza.albeza_v2.model.request.LevelManagementRequest;

import java.util.List;
import java.util.Map;

/**
 * loadLevelList() sends mParams and, on success, shows the returned level list.
 */
public class LevelManagementPresenter extends BasePresenter<LevelManagementView> implements SaveRequest {

    private static final String TAG = "LevelManagementPresenter";
    /**
     * Reassigned on every call, so it refers to the request from the latest loadLevelList only.
     */
    private LevelManagementRequest request;

    @Override
    public void loadLevelList(Map<String, Object> mParams) {
        // Returns before any work when no view is attached, so no request is sent.
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        request = new LevelManagementRequest(view);
        // mParams goes to reqLevelManagement as given; its keys are not checked here.
        request.reqLevelManagement(mParams, new CodeResultCallback<List<LevelManagementRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<LevelManagementRsBean.DataBean> datas, int count) {
                view.hideLoading();
                // Only the list reaches the view, and the response count is dropped.
                view.showLevelManagementData(datas);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // Only NETWORK_ERROR reaches showNetworkError with its code; every other code is
                // reduced to a showError message.
                if (code == ErrorResumeFunction.NETWORK_ERROR) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
