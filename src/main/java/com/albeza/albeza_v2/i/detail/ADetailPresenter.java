/*
 * Runs a query with the given parameter map through an AInfoPresenter object used as the request
 * helper. After hiding the loading indicator, it shows the returned A_Info.DataBean or the error
 * message on an ADetailView.
 */
package com.albeza.albeza_v2.i.detail;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.A_Info;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.ainfo.AInfoPresenter;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

public class ADetailPresenter extends BasePresenter<ADetailView> implements MerchantApi.AuxiliaryRequest {

    private static final String TAG = "ADetailPresenter";

    /**
     * Despite its type, serves as the request object; replaced on each call to req_A.
     */
    private AInfoPresenter request;

    @Override
    public void req_A(Map<String, Object> mParams) {
        // Skips the query entirely when no view is attached.
        if(!isViewAttached())
            return;
        mView.showLoading();
        request = new AInfoPresenter(mView);
        request.queryAInfo(mParams, new ApiCallbacks.ResultCallback<A_Info.DataBean>() {

            @Override
            public void onFailure(String tag, String errMsg) {
                mView.hideLoading();
                mView.showError(errMsg);
            }

            @Override
            public void onSucceed(String tag, A_Info.DataBean data) {
                mView.hideLoading();
                mView.showADetail(data);
            }
        });
    }

}
