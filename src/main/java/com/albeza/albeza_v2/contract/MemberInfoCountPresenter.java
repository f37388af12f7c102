/*
 * Loads member count data for a MemberInfoCountView. loadMemberInfoCount implements the method of
 * MerchantApi.SearchRequest. It shows loading, creates a MemberInfoCountRequest around the view
 * and forwards mParams with a CodeResultCallback. That callback always hides loading first, then
 * either hands the DataBean to showMemberInfoCount or reports the failure.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.albeza_v2.api2.MerchantApi.SearchRequest;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.CodeResultCallback;
import com.albeza.albeza_v2.model.request.MemberInfoCountRequest;

import java.util.Map;

/**
 * loadMemberInfoCount() loads member count data for the filters in mParams.
 */
public class MemberInfoCountPresenter extends BasePresenter<MemberInfoCountView> implements SearchRequest {

    private static final String TAG = "MemberInfoCountPresenter";
    /**
     * Reassigned on each call, so it always holds the most recent request.
     */
    private MemberInfoCountRequest request;

    @Override
    public void loadMemberInfoCount(Map<String, Object> mParams) {
        // With no attached view, the request is skipped entirely.
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        request = new MemberInfoCountRequest(view);
        // mParams passes through unchanged; no keys are added or checked here.
        request.reqMemberInfoCount(mParams, new CodeResultCallback<MemberInfoCountDayMonthRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, MemberInfoCountDayMonthRsBean.DataBean datas, int count) {
                view.hideLoading();
                // The response count is dropped, so the view gets only the DataBean.
                view.showMemberInfoCount(datas);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // A NETWORK_ERROR code leads to showNetworkError with both code and message; any
                // other code gives showError the message only.
                if (code == ErrorResumeFunction.NETWORK_ERROR) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
