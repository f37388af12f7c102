/*
 * Queries the agreement status for an attached AgreementStatusView and caches it. When the
 * response reports success, the callback copies the signing status, URL, service phone and date
 * into the YsbUserData singleton. It then hides the loading indicator and hands the response to
 * the view.
 */
package com.albeza.albeza_v2.i.login;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

/**
 * 协议状态申请接口
 */

public class AgreementStatusPresenter extends BasePresenter<AgreementStatusView>
        implements MerchantApi.AgreementStatusUrlRequest {
    private final static String TAG = "AgreementStatusPresenter";

    /**
     * Its type shares this class's simple name, so it is fully qualified. Each query replaces it.
     */
    private com.albeza.albeza_v2.h.login.AgreementStatusPresenter agreementStatusRequest;

    @Override
    public void reqAgreementGetStatusUrl(Map<String,Object> mParams) {
        if (!isViewAttached())
            return;

        mView.showLoading();

        agreementStatusRequest = new com.albeza.albeza_v2.h.login.AgreementStatusPresenter(mView);
        agreementStatusRequest.queryAgreementStatus(mParams, new ResultCallback<AgreementGetStatusUrlInfo>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
            @Override
            public void onSuccess(String tag, AgreementGetStatusUrlInfo response) {

                // The null check comes first, so a null response never reaches getHeader. A null
                // or unsuccessful response leaves the stored user data unchanged but still goes to
                // the view below.
                if(response!=null && response.getHeader().getSucceed()) {
                    YsbUserData userData = YsbUserData.getInstance();
                    userData.setAgreementStatus(response.getBody().getIsSignAgreement());
                    userData.setAgreementUrl(response.getBody().getUrl());
                    userData.setAgentServicePhone(response.getBody().getAgentServicePhone());
                    userData.setAgreementDate(response.getBody().getDate());
                    // Runs after all four setters, so it sees the whole update.
                    userData.saveUserInfo();
                }

                // The view is notified only after the singleton is updated, so it can read the new
                // values during showAgreementStatus.
                mView.hideLoading();
                mView.showAgreementStatus(response);
            }
        });
    }
}
