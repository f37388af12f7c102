/*
 * Presenter that fetches the about-us data through the API service and relays the outcome to a
 * callback that also receives the result code. loadAboutUs checks its view and callback, sends the
 * inherited mParams unchanged, and subscribes an ApiCodeObserver through the view's AutoDispose
 * binding. Both observer branches hide the view's loading indicator before forwarding to the
 * callback.
 */
package com.albeza.albeza_v2.h.login;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class AboutUsPresenter extends BasePresenter implements ApiContract.AboutUsContract<AboutUsRsBean.DataBean> {
    public AboutUsPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadAboutUs(@NonNull ApiCallbacks.CodeResultCallback<AboutUsRsBean.DataBean> callback) {
        // Both guards throw IllegalStateException before any request is built. @NonNull on
        // callback is only an annotation, so this runtime check is what stops a null.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().reqAboutUs(mParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<AboutUsRsBean.DataBean>(mContext) {
                    @Override
                    public void onFailure(String tag, int errorCode, String errorMsg) {
                        AboutUsPresenter.this.mView.hideLoading();
                        callback.onFailure(tag, errorCode, errorMsg);
                    }

                    // Code and count are forwarded untouched, unlike the two-argument
                    // ResultCallback used by the other presenters.
                    @Override
                    public void onSuccess(String tag, int code, AboutUsRsBean.DataBean response, int count) {
                        AboutUsPresenter.this.mView.hideLoading();
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }

}
