/*
 * Fetches merchant products as ContentBeanInfo through reqMerchantGetProduct and passes the
 * outcome to a ResultCallback. loadProducts validates the view and callback, copies the caller's
 * params into the inherited mParams map, and subscribes to the request with RxSchedulers'
 * schedulers, ErrorResumeFunction's error conversion and the view's bindAutoDispose converter.
 */
package com.albeza.albeza_v2.presenter.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.mvp.ApiContract.ProductContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class MerchantProductPresenter extends BasePresenter implements ProductContract<ContentBeanInfo> {


    public MerchantProductPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * The request body is mParams after putAll, not params alone, so keys left in mParams by
     * anything earlier are sent as well; a key present in both takes the caller's value.
     */
    @Override
    public void loadProducts(Map<String, Object> params, @NonNull ResultCallback<ContentBeanInfo> resultCallback) {
        //调用网络前必须先绑定mView
        if (mView == null) {
            // Checked first because mView is needed below for bindAutoDispose.
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        //解析参数
        mParams.putAll(params);
        //调用接口方法进行操作
        getApiService().reqMerchantGetProduct(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())     //onErrorResumeNext对于错误会进行二次转换,HttpFunc是自定义的一个转换器
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<ContentBeanInfo>(mTag) {
                    @Override
                    public void onFailure(String tag, String errorMsg) {
                        resultCallback.onError(tag, errorMsg);
                    }

                    // The bean is handed over as received, with no checks or conversion.
                    @Override
                    public void onSuccess(String tag, ContentBeanInfo bean) {
                        resultCallback.onSuccess(tag, bean);
                    }

                });
    }
}
