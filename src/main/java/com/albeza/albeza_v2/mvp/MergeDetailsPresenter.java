/*
 * Fetches merge detail records with the caller's parameter map through a misc-package helper with
 * the same simple name, and shows them on the attached MergeDetailsView. Transport errors go to
 * showError. On success, only the response body, a list of BodyBean, is passed to
 * showMergeDetails, and the header is not examined.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi.MergeDetailsRequest;
import com.albeza.albeza_v2.bean.MergeDetailsInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;

import java.util.Map;

public class MergeDetailsPresenter extends BasePresenter<MergeDetailsView> implements MergeDetailsRequest {

    private com.albeza.albeza_v2.presenter.misc.MergeDetailsPresenter request;

    @Override
    public void reqGetMergeDetails(Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        request = new com.albeza.albeza_v2.presenter.misc.MergeDetailsPresenter(view);
        request.queryMergeDetails(mParams, new ResultCallback<MergeDetailsInfo>() {
            @Override
            public void onError(String commandTag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String commandTag, MergeDetailsInfo mergeDetailsInfo) {
                view.showMergeDetails(mergeDetailsInfo.getBody());
            }
        });

    }
}
