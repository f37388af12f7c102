/*
 * Sends a merchant number, agreement type and agreement through a misc-package
 * HappySendActivityPresenter and routes its ResultCallback to the attached HappySendActView.
 * Transport errors and responses whose header reports failure both end in showError. Only a
 * succeeding response reaches showHappySendAct, and it is passed whole rather than as its body.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi.TripleRequest;
import com.albeza.albeza_v2.bean.HappySendAct_Info;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;

public class HappySendActPresenter extends BasePresenter<HappySendActView> implements TripleRequest {

    private com.albeza.albeza_v2.presenter.misc.HappySendActivityPresenter request;

    @Override
    public void sendHappyActivity(String merchantNo, String agreementType, String agreement) {
        // With no view attached, the call returns before building the helper, so nothing is sent.
        if(!isViewAttached()){
            return;
        }
        request = new com.albeza.albeza_v2.presenter.misc.HappySendActivityPresenter(view);
        request.sendHappyActivity(merchantNo, agreementType, agreement,
                new ResultCallback<HappySendAct_Info>() {
            @Override
            public void onError(String commandTag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String commandTag, HappySendAct_Info happySendAct) {
                boolean succeed = happySendAct.getHeader().isSucceed();
                String errMsg = happySendAct.getHeader().getErrMsg();
                if(succeed){
                    view.showHappySendAct(happySendAct);
                }else {
                    view.showError(errMsg);
                }
            }
        });
    }
}
