/*
 * Sends merchant edits through reqMerchantUpdateMerInfo and returns the MerchantUpdateMerInfo
 * response or an error message through a ResultCallback. updateMerchantInfo checks its
 * preconditions, merges the caller's params into the inherited mParams map, then subscribes with
 * RxSchedulers' schedulers, ErrorResumeFunction's error conversion and the view's bindAutoDispose
 * converter.
 */
package com.albeza.albeza_v2.presenter.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantUpdateMerInfo;
import com.albeza.albeza_v2.mvp.ApiContract.MerchantUpdateContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

/**
 * @类描述：  商户编辑接口  mvp控制
 */

public class MerchantUpdatePresenter extends BasePresenter implements MerchantUpdateContract<MerchantUpdateMerInfo> {

    public MerchantUpdatePresenter(BaseView mView) {
        super(mView);
    }

    /**
     * Because putAll only adds or overwrites, the update sent is the union of whatever mParams
     * already held and params; for example, params {name=A} over mParams {id=7} sends id=7 and
     * name=A.
     */
    @Override
    public void updateMerchantInfo(Map<String,Object> params, @NonNull ResultCallback<MerchantUpdateMerInfo> resultCallback) {
        //调用网络前必须先绑定mView
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        // @NonNull is only an annotation, so a null callback is rejected here before mParams or
        // the network is touched.
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        //解析参数
        mParams.putAll(params);
        //调用接口方法进行操作
        getApiService().reqMerchantUpdateMerInfo(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())     //onErrorResumeNext对于错误会进行二次转换,HttpFunc是自定义的一个转换器
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<MerchantUpdateMerInfo>(mTag) {
                    // Both callbacks forward the observer's tag and payload to the caller
                    // unchanged.
                    @Override
                    public void onFailure(String tag, String errorMsg) {
                        resultCallback.onError(tag, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, MerchantUpdateMerInfo bean) {
                        resultCallback.onSuccess(tag, bean);
                    }
                });
    }
}
