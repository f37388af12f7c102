/*
 * Runs the SettleAccountNo check for an attached SettleAccountNoView by way of
 * SettleAccountNoCheckPresenter, built around the view. showLoading precedes the request; either
 * callback calls hideLoading and then forwards the message to showError or the
 * CheckSettleAccountNoInfo to showSettleAccountNo.
 */
package com.albeza.albeza_v2.address;

import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.merchant.SettleAccountNoCheckPresenter;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.Contracts;

import java.util.Map;

public class SettleAccountNoPresenter extends com.albeza.common.lib.mvp.base.presenter.BasePresenter<SettleAccountNoView> implements Contracts.SettleAccountNoRequest {

    private static final String TAG = "SettleAccountNoPresenter";
    private SettleAccountNoCheckPresenter model;

    @Override
    public void reqMerchantCheckSettleAccountNo(Map<String, Object> mParams) {
        // An unattached view makes the call return at once, so no loading state is started.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new SettleAccountNoCheckPresenter(mView);
        model.checkSettleAccountNo(mParams, new ResultCallback<CheckSettleAccountNoInfo>() {

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, CheckSettleAccountNoInfo rs) {
                mView.hideLoading();
                mView.showSettleAccountNo(rs);
            }
        });
    }
}
