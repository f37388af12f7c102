/*
 * Posts params to reqBusLicenAddMerInfo and hands the BusLicenAddMerInfoRsBean back through a
 * ResultCallback. addBusLicenseMerInfo validates the view and callback, merges params into
 * mParams, shows loading, then subscribes. The ApiDataObserver's two overrides forward the message
 * or the response unchanged.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BusLicenAddMerInfoRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.mvp.ApiContract.BusLicenseAddMerContract;

import java.util.Map;

/**
 * 营业执照识别新建商户信息请求实现
 */
public class BusLicenseAddMerPresenter extends BasePresenter implements BusLicenseAddMerContract<BusLicenAddMerInfoRsBean> {

    public BusLicenseAddMerPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void addBusLicenseMerInfo(Map<String, Object> params, @NonNull ApiCallbacks.ResultCallback<BusLicenAddMerInfoRsBean> callback) {
        // The mView check guards the later showLoading and bindAutoDispose calls, both of which
        // need the view.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mParams.putAll(params);
        // showLoading runs before the request is built, so the indicator is up while the call is
        // in flight.
        mView.showLoading();
        getApiService().reqBusLicenAddMerInfo(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<BusLicenAddMerInfoRsBean>(mContext) {
                    @Override
                    public void onFailure(String tag, String msg) {
                        // The callback receives only tag and message, because ApiDataObserver's
                        // failure signature carries no error code.
                        callback.onError(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, BusLicenAddMerInfoRsBean rspData) {
                        callback.onSuccess(tag, rspData);
                    }
                });
    }
}
