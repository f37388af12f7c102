/*
 * Requests the merchant's bound terminals and hands either the parsed BoundTerminalInfo or an
 * error message to the caller's ResultCallback. loadBoundTerminals checks its preconditions,
 * merges the caller's params into the inherited mParams map, then subscribes to
 * reqMerchantBoundTerminal with the schedulers from RxSchedulers and errors rewritten by
 * ErrorResumeFunction.
 */
package com.albeza.albeza_v2.presenter.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BoundTerminalInfo;
import com.albeza.albeza_v2.mvp.ApiContract.BoundTerminalContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

/**
 * @类描述：商户绑定终端
 */

public class MerchantBoundTerminalPresenter extends BasePresenter implements BoundTerminalContract<BoundTerminalInfo> {

    public MerchantBoundTerminalPresenter(BaseView mView) {
        super(mView);
    }
    /**
     * putAll adds or overwrites keys but removes none, so entries already in mParams are sent with
     * this request too; for example, params {page=2} over an mParams holding {page=1, size=10}
     * sends page=2 and size=10.
     */
    @Override
    public void loadBoundTerminals(Map<String, Object> params, @NonNull ResultCallback<BoundTerminalInfo> resultCallback) {
        //调用网络前必须先绑定mView
        if (mView == null) {
            // mView is dereferenced below for bindAutoDispose, so a missing view fails here,
            // before any request is made.
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        //解析参数
        mParams.putAll(params);
        //调用接口方法进行操作
        getApiService().reqMerchantBoundTerminal(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())     //onErrorResumeNext对于错误会进行二次转换,HttpFunc是自定义的一个转换器
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<BoundTerminalInfo>(mTag) {
                    @Override
                    public void onFailure(String tag, String errorMsg) {
                        resultCallback.onError(tag, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, BoundTerminalInfo bean) {
                        resultCallback.onSuccess(tag, bean);
                    }

                });
    }
}
