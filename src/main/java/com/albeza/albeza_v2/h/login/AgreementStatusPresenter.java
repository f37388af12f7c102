/*
 * Presenter that queries the agreement status URL. It merges the caller's parameters into mParams,
 * adds a signData entry computed from them, and sends the map through the API service. The
 * ApiDataObserver, bound to the view for disposal, hands the outcome to the ResultCallback without
 * touching the loading indicator.
 */
package com.albeza.albeza_v2.h.login;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.util.AppUtils;

import java.util.Map;

public class AgreementStatusPresenter extends BasePresenter implements ApiContract.AgreementStatusContract<AgreementGetStatusUrlInfo> {
    public AgreementStatusPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryAgreementStatus(Map<String, Object> params, ApiCallbacks.ResultCallback<AgreementGetStatusUrlInfo> callback) {
        // The callback has no @NonNull here, but a null callback still fails fast with
        // IllegalStateException before anything is sent.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mParams.putAll(params);
        // signParams sees the map before signData is put, so the signature is computed from the
        // merged caller and inherited entries.
        mParams.put("signData", AppUtils.signParams(mParams,"YOUR_SIGN_KEY"));
        getApiService().reqAgreementGetStatusUrl(mParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<AgreementGetStatusUrlInfo>(mContext) {
            @Override
            public void onFailure(String tag, String msgInfo) {
                callback.onFailure(tag, msgInfo);
            }

            @Override
            public void onSuccess(String tag, AgreementGetStatusUrlInfo response) {
                callback.onSuccess(tag, response);
            }
        });
    }
}
