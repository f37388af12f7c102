/*
 * Fetches member info and shows it in a MemberInfoView. loadMemberInfo implements the method from
 * MerchantApi.RecordRequest. It shows loading, builds a MemberInfoRequest around the view and
 * passes the map with a CodeResultCallback. Each outcome hides loading before showing the DataBean
 * or an error.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.albeza_v2.api2.MerchantApi.RecordRequest;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.CodeResultCallback;
import com.albeza.albeza_v2.model.request.MemberInfoRequest;
import com.albeza.albeza_v2.model.request.TeamRequest;

import java.util.Map;

/**
 * Loads member info for the keys in mParams and shows it without the response count.
 */
public class MemberInfoPresenter extends BasePresenter<MemberInfoView> implements RecordRequest {

    private static final String TAG = "MemberInfoPresenter";
    private TeamRequest teamRequest;
    /**
     * Each call replaces this reference, so it refers only to the latest MemberInfoRequest.
     */
    private MemberInfoRequest request;

    @Override
    public void loadMemberInfo(Map<String, Object> mParams) {
        // No attached view means no request and no loading indicator.
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        request = new MemberInfoRequest(view);
        request.reqMemberInfo(mParams, new CodeResultCallback<MemberInfoRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, MemberInfoRsBean.DataBean datas, int count) {
                view.hideLoading();
                view.showMemberInfo(datas);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // NETWORK_ERROR keeps its code for showNetworkError; any other code is passed to
                // showError as the message only.
                if (code == ErrorResumeFunction.NETWORK_ERROR) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
