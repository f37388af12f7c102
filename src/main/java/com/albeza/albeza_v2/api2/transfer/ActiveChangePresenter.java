/*
 * Sends the caller's parameters to reqCheckTerCanTransferNew for an ActiveChangeView.
 * transferTerminals merges the caller's map over the public parameters and shows loading. On the
 * reply it hides loading, then passes the single DataBean and count to onCheckTransferSuccess; a
 * failure passes its message to showMessageError.
 */
package com.albeza.albeza_v2.api2.transfer;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the transfer screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class ActiveChangePresenter extends BasePresenter<ActiveChangeView> {

    public void transferTerminals(Map<String, Object> params) {
        // Returns at once without an attached view, so no request is made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // There is no paging here: only the caller's map is added, and it overrides any public
        // keys it repeats.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqCheckTerCanTransferNew(request)
                .compose(RxSchedulers.<CheckTerCanTransferNewRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<CheckTerCanTransferNewRsBean>())
                .as(mView.<CheckTerCanTransferNewRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<CheckTerCanTransferNewRsBean.DataBean>("reqCheckTerCanTransferNew") {
                    @Override
                    public void onSuccess(String tag, int code, CheckTerCanTransferNewRsBean.DataBean data, int count) {
                        // The reply may arrive after the view has detached; if so, nothing reaches
                        // the view.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onCheckTransferSuccess(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showMessageError(msg);
                    }
                });
    }
}
