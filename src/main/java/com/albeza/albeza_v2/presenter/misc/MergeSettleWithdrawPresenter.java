/*
 * Submits a merged-settlement withdrawal built from caller-supplied fields. withdrawMergeSettle
 * checks the view and callback, merges mMaps into the inherited mParams, and sends the map through
 * reqMergeSettleWithdraw. The ApiDataObserver hands the callback either the failure tag and
 * message or the MergeSettleWithdrawInfo bean.
 */
package com.albeza.albeza_v2.presenter.misc;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MergeSettleWithdrawInfo;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class MergeSettleWithdrawPresenter extends BasePresenter implements ApiContract.MergeSettleWithdrawContract<MergeSettleWithdrawInfo> {

    public MergeSettleWithdrawPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * A null view or callback throws IllegalStateException before any parameters are written. The
     * view is needed for bindAutoDispose and the callback by both result branches.
     */
    @Override
    public void withdrawMergeSettle(Map<String, Object> mMaps, final ApiCallbacks.ResultCallback<MergeSettleWithdrawInfo> resultCallback) {
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll lets the caller's values overwrite same-named keys already in mParams. A null
        // mMaps throws NullPointerException before the request.
        mParams.putAll(mMaps);

        getApi().reqMergeSettleWithdraw(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<MergeSettleWithdrawInfo>("") {
                    // The caller sees the tag and failure message only.
                    @Override
                    public void onFailure(String tag, String errorMsg) {
                        resultCallback.onError(tag, errorMsg);
                    }

                    // The bean is forwarded as received, because the observer is already typed on
                    // MergeSettleWithdrawInfo.
                    @Override
                    public void onSuccess(String tag, MergeSettleWithdrawInfo bean) {
                        resultCallback.onSuccess(tag, bean);
                    }
                });
    }
}
