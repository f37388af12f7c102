/*
 * Loads FialMerComboInfo through reqMerchantFialMerCombo and reports the result or an error
 * message to the caller's ResultCallback. loadFialMerCombo merges the caller's params into the
 * inherited mParams map, runs the request on the schedulers that RxSchedulers applies, and
 * subscribes through the view's bindAutoDispose converter.
 */
package com.albeza.albeza_v2.presenter.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.mvp.ApiContract.FialMerComboContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

/**
 * @ Package：com.albeza.albeza_v2.presenter.merchant
 * @ Description: 商户套餐 接口mvp控制类
 */
public class MerchantFialMerComboPresenter extends BasePresenter implements FialMerComboContract<FialMerComboInfo> {

    public MerchantFialMerComboPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadFialMerCombo(Map<String, Object> params, @NonNull ResultCallback<FialMerComboInfo> resultCallback) {

        //调用网络前必须先绑定mView
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        // @NonNull is not enforced at run time, so this explicit check is what stops a null
        // callback; both checks run before mParams is touched, so a rejected call leaves it
        // unchanged.
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        //解析参数
        mParams.putAll(params);
        //调用接口方法进行操作
        getApiService().reqMerchantFialMerCombo(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())     //onErrorResumeNext对于错误会进行二次转换,HttpFunc是自定义的一个转换器
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<FialMerComboInfo>(mTag) {
                    // The tag and message the observer supplies are passed on unchanged; the
                    // observer was built with mTag.
                    @Override
                    public void onFailure(String tag, String errorMsg) {
                        resultCallback.onError(tag, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, FialMerComboInfo bean) {
                        resultCallback.onSuccess(tag, bean);
                    }

                });
    }
}
