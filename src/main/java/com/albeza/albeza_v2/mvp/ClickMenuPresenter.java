/*
 * Requests menu data for the attached ClickMenuView by passing the caller's parameter map to a
 * misc-package helper with the same simple name. The helper reports through a ResultCallback.
 * Errors go to showError, and any delivered ClickMenuRsBean is handed whole to showClickMenu with
 * no header check here.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi.ClickMenuRequest;
import com.albeza.albeza_v2.bean.ClickMenuRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;

import java.util.Map;

public class ClickMenuPresenter extends BasePresenter<ClickMenuView> implements ClickMenuRequest {

    private com.albeza.albeza_v2.presenter.misc.ClickMenuPresenter request;

    @Override
    public void reqClickMenu(Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        request = new com.albeza.albeza_v2.presenter.misc.ClickMenuPresenter(view);
        request.queryClickMenu(mParams, new ResultCallback<ClickMenuRsBean>() {
            @Override
            public void onError(String commandTag, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(String commandTag, ClickMenuRsBean rsBean) {
                view.showClickMenu(rsBean);
            }
        });
    }
}
