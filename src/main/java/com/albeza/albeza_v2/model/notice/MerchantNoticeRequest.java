/*
 * Queries merchant notices and passes the MerchantNoticeRsBean reply or an error message to a
 * ResultCallback. The call uses the base class's mParams plus the caller's entries and is bound to
 * the view's lifecycle. Its observer is created with mTag.
 */
package com.albeza.albeza_v2.model.notice;

import com.albeza.albeza_v2.bean.MerchantNoticeRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Request for reqMerchantNotice: sends the parameters and hands the reply to the callback.
 */
public class MerchantNoticeRequest extends BasePresenter {

    public MerchantNoticeRequest(BaseView mView) {
        super(mView);
    }

    @SuppressWarnings("unchecked")
    public void queryMerchantNotice(Map<String, Object> params, final ApiCallbacks.ResultCallback<MerchantNoticeRsBean> callback) {
        // A null view throws IllegalStateException here, since bindAutoDispose below needs it.
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        // The caller's map is merged before sending, overriding same-named entries.
        mParams.putAll(params);
        getApiService().reqMerchantNotice(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<MerchantNoticeRsBean>(mTag) {
                    @Override
                    public void onSuccess(String tag, MerchantNoticeRsBean data) {
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        // Failures reach the callback only as a tag and a message; no code is
                        // passed.
                        callback.onError(tag, msg);
                    }
                });
    }
}
