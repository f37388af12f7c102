/*
 * Checks the status of a merged settlement using caller-supplied fields. queryMergeSettleStatus
 * validates the view and callback, merges mMaps into mParams, and posts them through
 * reqMergeSettleStatus. The ApiDataObserver forwards either the failure details or the
 * MergeSettleStatusInfo bean to the callback.
 */
package com.albeza.albeza_v2.presenter.misc;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MergeSettleStatusInfo;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class MergeSettleStatusPresenter extends BasePresenter implements ApiContract.MergeSettleStatusContract<MergeSettleStatusInfo> {

    public MergeSettleStatusPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * Both preconditions throw IllegalStateException before the map or the network is touched.
     * mView is needed later for bindAutoDispose.
     */
    @Override
    public void queryMergeSettleStatus(Map<String, Object> mMaps, final ApiCallbacks.ResultCallback<MergeSettleStatusInfo> resultCallback) {
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries replace any values already in mParams under the same keys, and a null
        // mMaps throws NullPointerException.
        mParams.putAll(mMaps);

        getApi().reqMergeSettleStatus(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<MergeSettleStatusInfo>("") {
                    @Override
                    public void onFailure(String tag, String errorMsg) {
                        resultCallback.onError(tag, errorMsg);
                    }

                    // The typed bean is passed on directly, with no parsing or null check.
                    @Override
                    public void onSuccess(String tag, MergeSettleStatusInfo bean) {
                        resultCallback.onSuccess(tag, bean);
                    }
                });
    }
}
