/*
 * Sends a signed merchant update and returns the typed UpdateMerchantInfo or a failure message
 * through a ResultCallback. The caller's params are merged into requestParams, and
 * AppUtils.signParams signs the resulting map with a fixed key string. The signature is stored as
 * signData before the map goes to reqUpdateMerchant. The call is bound to the view through
 * bindAutoDispose.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.UpdateMerchantInfo;
import com.albeza.albeza_v2.mvp.ApiContract.UpdateMerchantContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.util.AppUtils;

import java.util.Map;

public class UpdateMerchantPresenter extends BasePresenter implements UpdateMerchantContract<UpdateMerchantInfo> {

    public UpdateMerchantPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void requestUpdateMerchant(Map<String, Object> params, @NonNull final ResultCallback<UpdateMerchantInfo> callback) {
        // The view's bindAutoDispose is needed to subscribe, so a missing view stops the update
        // before signing.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        // @NonNull is not enforced at runtime, so null is rejected explicitly.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merging before signing means the caller's values are included in the signed map.
        requestParams.putAll(params);
        /**
         * 生成签名
         */
        String sign = AppUtils.signParams(requestParams, "YOUR_SIGN_KEY");
        // signData is added after the signature is computed, so it is excluded from the signed
        // input. Reordering these lines would change the signature.
        requestParams.put("signData", sign);//签名
        getApiService().reqUpdateMerchant(requestParams)
                .compose(RxSchedulers.<UpdateMerchantInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<UpdateMerchantInfo>())
                .as(mView.<UpdateMerchantInfo>bindAutoDispose())
                .subscribe(new ApiDataObserver<UpdateMerchantInfo>(context) {
                    // Converted and transport errors both reach the caller's onError with their
                    // tag and message.
                    @Override
                    public void onFailure(String tag, String message) {
                        callback.onError(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, UpdateMerchantInfo data) {
                        // The update result is passed to the caller unchanged.
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
