/*
 * Sends a signed license check request and returns the typed MerchantLicenseCheckInfo or a failure
 * message through a ResultCallback. The caller's params are merged into requestParams first. A
 * signature over that map is then computed with AppUtils.signParams and stored under signData, and
 * only then is the map sent to the API. The call is bound to the view through bindAutoDispose.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantLicenseCheckInfo;
import com.albeza.albeza_v2.mvp.ApiContract.LicenseCheckContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.util.AppUtils;

import java.util.Map;

public class LicenseCheckPresenter extends BasePresenter implements LicenseCheckContract<MerchantLicenseCheckInfo> {

    public LicenseCheckPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void requestLicenseCheck(Map<String, Object> params, @NonNull final ResultCallback<MerchantLicenseCheckInfo> callback) {
        // The view is required for the bindAutoDispose call used when subscribing.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        // @NonNull is not checked at runtime, so a null callback is caught here.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merging must come before signing so that the caller's values are covered by the
        // signature.
        requestParams.putAll(params);
        /**
         * 生成签名
         */
        String sign = AppUtils.signParams(requestParams, "YOUR_SIGN_KEY");
        // signData is put in only after signParams has run, so it is not part of the signed input.
        // Moving this line above the signing would change what gets signed.
        requestParams.put("signData", sign);//签名
        getApiService().reqMerchantLicenseCheck(requestParams)
                .compose(RxSchedulers.<MerchantLicenseCheckInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<MerchantLicenseCheckInfo>())
                .as(mView.<MerchantLicenseCheckInfo>bindAutoDispose())
                .subscribe(new ApiDataObserver<MerchantLicenseCheckInfo>(context) {
                    @Override
                    public void onFailure(String tag, String message) {
                        callback.onError(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, MerchantLicenseCheckInfo data) {
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
