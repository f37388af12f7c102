/*
 * Runs one check request, reqCheckTerCanTransfer, for two kinds of screen that name their result
 * methods differently. checkCanTransfer and reqCheckTerCanTransfer each pass requestCanTransfer a
 * pair of lambdas that map the reply and the failure onto their own DeviceQueryView methods.
 * requestCanTransfer merges the parameters and shows loading; after the reply it hides loading and
 * invokes the matching lambda.
 */
package com.albeza.albeza_v2.api2.transfer;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the transfer screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class DeviceQueryPresenter extends BasePresenter<DeviceQueryView> {

    public void checkCanTransfer(Map<String, Object> params) {
        // Success goes to onCanTransferResult; on failure the code is dropped and only the message
        // reaches onLoadError.
        requestCanTransfer(params, (data, count) -> mView.onCanTransferResult(data, count),
                (code, msg) -> mView.onLoadError(msg));
    }

    public void reqCheckTerCanTransfer(Map<String, Object> params) {
        // Here a failure passes on both the code and the message.
        requestCanTransfer(params, (data, count) -> mView.showCheckTerCanTransfer(data, count),
                (code, msg) -> mView.onRequestFailed(code, msg));
    }

    /**
     * The lambdas read mView when they run, which is after the observer's attach check, not when
     * they are created.
     */
    private void requestCanTransfer(Map<String, Object> params, ResultCallback shown, FailureCallback failed) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // Only the caller's map is added, so repeated public keys take the caller's values.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqCheckTerCanTransfer(request)
                .compose(RxSchedulers.<CheckTerCanTransferRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<CheckTerCanTransferRsBean>())
                .as(mView.<CheckTerCanTransferRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<CheckTerCanTransferRsBean.DataBean>("reqCheckTerCanTransfer") {
                    @Override
                    public void onSuccess(String tag, int code, CheckTerCanTransferRsBean.DataBean data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // Which view method receives the reply depends on which public entry point
                        // was called.
                        shown.onResult(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The code passed on is the one ApiCodeObserver hands to onFailure.
                        failed.onFailure(code, msg);
                    }
                });
    }

    /** What a screen does with the check's reply: each screen's view names it its own way. */
    private interface ResultCallback {
        void onResult(CheckTerCanTransferRsBean.DataBean data, int count);
    }

    /** What a screen does with a failed check. */
    private interface FailureCallback {
        void onFailure(int code, String msg);
    }
}
