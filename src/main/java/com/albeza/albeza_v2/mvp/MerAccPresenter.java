/*
 * Loads merchant account information for a merchant number through a misc-package
 * MerAccInfoPresenter and delivers it to the attached MerAccView. The response header's succeed
 * flag decides the outcome: true hands only the body to showMerAcc, and false sends the header's
 * errMsg to showError. Transport errors also go to showError.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi.LoadCallback;
import com.albeza.albeza_v2.bean.MerAccInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;

public class MerAccPresenter extends BasePresenter<MerAccView> implements LoadCallback {

    /**
     * Replaced by a new helper bound to the current view on each loadMerAccInfo call.
     */
    private com.albeza.albeza_v2.presenter.misc.MerAccInfoPresenter request;

    @Override
    public void loadMerAccInfo(String merchantNo) {
        if(!isViewAttached()){
            return;
        }
        request = new com.albeza.albeza_v2.presenter.misc.MerAccInfoPresenter(view);
        request.queryMerAccInfo(merchantNo, new ResultCallback<MerAccInfo>() {

            @Override
            public void onError(String commandTag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String commandTag, MerAccInfo merAccInfo) {
                boolean succeed = merAccInfo.getHeader().isSucceed();
                String errMsg = merAccInfo.getHeader().getErrMsg();
                if(succeed){
                    view.showMerAcc(merAccInfo.getBody());
                }else {
                    view.showError(errMsg);
                }
            }
        });
    }
}
