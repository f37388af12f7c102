/*
 * Loads user center data with the caller's parameter map through the misc-package helper's
 * loadUserCenter, and passes the result to the attached UserCenterView. Errors go to showError. A
 * delivered UserCenterRsBean goes whole to showUserCenter with no header check here.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi.UserCenterRequest;
import com.albeza.albeza_v2.bean.UserCenterRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;

import java.util.Map;

public class UserCenterPresenter extends BasePresenter<UserCenterView> implements UserCenterRequest {

    private com.albeza.albeza_v2.presenter.misc.UserCenterPresenter request;

    @Override
    public void reqUserCenter(Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        // Each call replaces the helper field with one bound to the current view.
        request = new com.albeza.albeza_v2.presenter.misc.UserCenterPresenter(view);
        request.loadUserCenter(mParams, new ResultCallback<UserCenterRsBean>() {
            @Override
            public void onError(String commandTag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String commandTag, UserCenterRsBean userCenterRsBean) {
                view.showUserCenter(userCenterRsBean);
            }
        });
    }
}
