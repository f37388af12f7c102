/*
 * Sends a merge switch update with the caller's parameter map through the misc-package helper's
 * updateMerMergeSwitch, and reports to the attached UpdateMerMergeSwitchView. Errors go to
 * showError. Any delivered UpdateMerMergeSwitchInfo is passed whole to showUpdateMerMergeSwitch,
 * with no header check in this class.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi.MerMergeSwitchRequest;
import com.albeza.albeza_v2.bean.UpdateMerMergeSwitchInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;

import java.util.Map;

public class UpdateMerMergeSwitchPresenter extends BasePresenter<UpdateMerMergeSwitchView> implements MerMergeSwitchRequest {

    private com.albeza.albeza_v2.presenter.misc.UpdateMerMergeSwitchPresenter request;


    @Override
    public void reqUpdateMerMergeSwitch(Map<String, Object> mParams) {
        // Returns before building the helper when no view is attached, so no update is sent.
        if(!isViewAttached()){
            return;
        }
        request = new com.albeza.albeza_v2.presenter.misc.UpdateMerMergeSwitchPresenter(view);
        request.updateMerMergeSwitch(mParams, new ResultCallback<UpdateMerMergeSwitchInfo>() {
            @Override
            public void onError(String commandTag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String commandTag, UpdateMerMergeSwitchInfo  updateMerMergeSwitchInfo) {
                view.showUpdateMerMergeSwitch(updateMerMergeSwitchInfo);
            }
        });

    }
}
