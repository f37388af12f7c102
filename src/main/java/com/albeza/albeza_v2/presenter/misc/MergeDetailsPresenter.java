/*
 * Loads merge details for the fields a caller provides. queryMergeDetails checks the view and
 * callback, copies mMaps into mParams, and sends the map through reqGetMergeDetails. It then
 * forwards the observer's failure tag and message, or its MergeDetailsInfo bean, to the callback.
 */
package com.albeza.albeza_v2.presenter.misc;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MergeDetailsInfo;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class MergeDetailsPresenter extends BasePresenter implements ApiContract.MergeDetailsContract<MergeDetailsInfo> {

    public MergeDetailsPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * Validation comes first, so a null view or callback throws IllegalStateException before
     * mParams changes.
     */
    @Override
    public void queryMergeDetails(Map<String, Object> mMaps, final ApiCallbacks.ResultCallback<MergeDetailsInfo> resultCallback) {
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Same-named keys in mParams are overwritten by the caller's values, and a null mMaps
        // throws NullPointerException.
        mParams.putAll(mMaps);

        getApi().reqGetMergeDetails(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<MergeDetailsInfo>("") {
                    // Failure reaches the caller as tag and message only.
                    @Override
                    public void onFailure(String tag, String errorMsg) {
                        resultCallback.onError(tag, errorMsg);
                    }

                    // The bean needs no conversion, since the observer is typed on
                    // MergeDetailsInfo.
                    @Override
                    public void onSuccess(String tag, MergeDetailsInfo bean) {
                        resultCallback.onSuccess(tag, bean);
                    }
                });
    }
}
