/*
 * Requests merge information with the caller's parameter map through a misc-package helper with
 * the same simple name, and forwards the outcome to the attached MerMergeInfoView. Errors reach
 * showError. Any delivered GetMerMergeInfo goes whole to showMerMergeInfo without a header check
 * in this class.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi.MerMergeInfoRequest;
import com.albeza.albeza_v2.bean.GetMerMergeInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;

import java.util.Map;

public class MerMergeInfoPresenter extends BasePresenter<MerMergeInfoView> implements MerMergeInfoRequest {

    private com.albeza.albeza_v2.presenter.misc.MerMergeInfoPresenter request;

    @Override
    public void reqGetMerMergeInfo(Map<String, Object> mParams) {
        // Skips the request entirely when no view is attached.
        if(!isViewAttached()){
            return;
        }
        request = new com.albeza.albeza_v2.presenter.misc.MerMergeInfoPresenter(view);

        request.queryMerMergeInfo(mParams, new ResultCallback<GetMerMergeInfo>() {
            @Override
            public void onError(String commandTag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String commandTag, GetMerMergeInfo getMerMergeInfo) {
                view.showMerMergeInfo(getMerMergeInfo);
            }
        });
    }
}
