package com.albeza.albeza_v2.mvp.ainfo;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.A_Info;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

/**
 * Adapts a code-style response to the plain ResultCallback.
 */
public class AInfoPresenter extends BasePresenter implements ApiContract.AInfoContract<A_Info.DataBean> {

    public AInfoPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryAInfo(Map<String, Object> mParams, @NonNull ApiCallbacks.ResultCallback<A_Info.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The caller's parameters join the public ones in the field, which is what is sent.
        this.mParams.putAll(mParams);
        getApiService().req_A(this.mParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<A_Info.DataBean>(mContext) {
                    @Override
                    public void onSuccess(String tag, int code, A_Info.DataBean response, int count) {
                        // code and count are dropped, so callers see only tag and
                        // the data.
                        callback.onSuccess(tag, response);
                    }

                    @Override
                    public void onFailure(String tag, int errorCode, String errorMsg) {
                        // errorCode is dropped, so callers get only tag and the message text.
                        callback.onFailure(tag, errorMsg);
                    }
                });
    }
}
