/*
 * Changes a merchant's merge switch using caller-supplied fields. updateMerMergeSwitch checks the
 * view and callback, merges mMaps into the inherited mParams map, and posts it through
 * reqUpdateMerMergeSwitch. The ApiDataObserver forwards either the failure tag and message or the
 * UpdateMerMergeSwitchInfo bean to the callback.
 */
package com.albeza.albeza_v2.presenter.misc;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.UpdateMerMergeSwitchInfo;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class UpdateMerMergeSwitchPresenter extends BasePresenter implements ApiContract.UpdateMerMergeSwitchContract<UpdateMerMergeSwitchInfo> {

    public UpdateMerMergeSwitchPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * A null view or callback throws IllegalStateException before any parameter is written. The
     * view is needed for bindAutoDispose and the callback by both result branches.
     */
    @Override
    public void updateMerMergeSwitch(Map<String, Object> mMaps, final ApiCallbacks.ResultCallback<UpdateMerMergeSwitchInfo> resultCallback) {
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries overwrite values already in mParams under the same keys, and a null mMaps
        // throws NullPointerException.
        mParams.putAll(mMaps);

        getApi().reqUpdateMerMergeSwitch(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<UpdateMerMergeSwitchInfo>("") {
                    @Override
                    public void onFailure(String tag, String errorMsg) {
                        resultCallback.onError(tag, errorMsg);
                    }

                    // The typed bean goes straight to the callback, without parsing or a null
                    // check.
                    @Override
                    public void onSuccess(String tag, UpdateMerMergeSwitchInfo bean) {
                        resultCallback.onSuccess(tag, bean);
                    }
                });
    }
}
