/*
 * Submits a registration through reqRegister and passes the RegisterInfo result or an error
 * message to a ResultCallback. register checks the view and callback, merges the caller's params
 * into the inherited mParams map, and subscribes with RxSchedulers' schedulers,
 * ErrorResumeFunction's error conversion and the view's bindAutoDispose converter.
 */
package com.albeza.albeza_v2.presenter.register;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.RegisterInfo;
import com.albeza.albeza_v2.mvp.ApiContract.RegisterContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class RegisterPresenter extends BasePresenter implements RegisterContract<RegisterInfo> {

    public RegisterPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * The fields sent are mParams after putAll, so a key passed in params replaces the same key
     * already in mParams, and keys only in mParams are sent unchanged.
     */
    @Override
    public void register(Map<String, Object> params, ResultCallback<RegisterInfo> resultCallback) {

        //调用网络前必须先绑定mView
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        // With no @NonNull on this parameter, this check is the only thing stopping a null
        // callback, and it runs before mParams is changed.
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        //解析参数
        mParams.putAll(params);
        //调用接口方法进行操作
        getApiService().reqRegister(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())     //onErrorResumeNext对于错误会进行二次转换,HttpFunc是自定义的一个转换器
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<RegisterInfo>(mTag) {
                    @Override
                    public void onFailure(String tag, String errorMsg) {
                        resultCallback.onError(tag, errorMsg);
                    }

                    // The registration result is forwarded with the observer's tag, which was
                    // built from mTag.
                    @Override
                    public void onSuccess(String tag, RegisterInfo bean) {
                        resultCallback.onSuccess(tag, bean);
                    }

                });
    }
}
