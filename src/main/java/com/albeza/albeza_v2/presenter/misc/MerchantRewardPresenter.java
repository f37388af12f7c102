/*
 * Queries merchant reward data using caller-supplied fields and reports back through a callback.
 * queryMerchantReward validates the view and callback, merges mMaps into the inherited mParams
 * map, and sends it through reqMerchantReward. The ApiDataObserver passes either the failure
 * details or the MerchantRewardRsBean to the callback.
 */
package com.albeza.albeza_v2.presenter.misc;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantRewardRsBean;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class MerchantRewardPresenter extends BasePresenter implements ApiContract.MerchantRewardContract<MerchantRewardRsBean> {


    public MerchantRewardPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * mView must be set because the subscription is bound with mView.bindAutoDispose(). A null
     * resultCallback is rejected up front because both branches below call it.
     */
    @Override
    public void queryMerchantReward(Map<String, Object> mMaps, final ApiCallbacks.ResultCallback<MerchantRewardRsBean> resultCallback) {
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller values win over any entries already in mParams with the same key, and a null
        // mMaps throws NullPointerException.
        mParams.putAll(mMaps);

        getApi().reqMerchantReward(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<MerchantRewardRsBean>("") {
                    // Tag and error message pass through unchanged.
                    @Override
                    public void onFailure(String tag, String errorMsg) {
                        resultCallback.onError(tag,errorMsg);
                    }

                    // The typed bean is handed on as received, without a null check.
                    @Override
                    public void onSuccess(String tag,MerchantRewardRsBean bean) {
                        resultCallback.onSuccess(tag,bean);
                    }
                });
    }

}
