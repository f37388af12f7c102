/*
 * Calls the API's reqMerCancelYouXiangStatus with caller-given parameters merged into the
 * inherited mParams and reports the result to a ResultCallback. cancelYouXiangStatus validates the
 * view and callback first, then merges and subscribes. The ApiDataObserver passes the tag with a
 * MerCancelYouXiangStatusInfo on success, or the tag with a message on failure. No loading state
 * is shown for this call.
 */
package com.albeza.albeza_v2.merchantstatus;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerCancelYouXiangStatusInfo;
import com.albeza.albeza_v2.mvp.ApiContract.CancelYouXiangStatusContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

/**
 * 注销优享用户的登陆状态
 */

public class CancelYouXiangStatusPresenter extends BasePresenter implements CancelYouXiangStatusContract<MerCancelYouXiangStatusInfo> {


    public CancelYouXiangStatusPresenter( BaseView mView) {
        super( mView);
    }

    @Override
    public void cancelYouXiangStatus(Map<String, Object> params, ApiCallbacks.ResultCallback<MerCancelYouXiangStatusInfo> callback) {
        // These checks run first so a rejected call leaves mParams untouched; the callback
        // parameter carries no @NonNull, so this check is its only guard.
        if (null==mView) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (null==callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // A null params map makes putAll throw a NullPointerException; an empty one adds nothing
        // and the request carries whatever mParams already holds.
        mParams.putAll(params);

        // onErrorResumeNext hands a failed stream to ErrorResumeFunction, whose returned stream
        // takes its place, so the observer receives that instead of the raw error.
        getApiService().reqMerCancelYouXiangStatus(mParams).compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<MerCancelYouXiangStatusInfo>(mTag) {
                               @Override
                               public void onSuccess(String tag, MerCancelYouXiangStatusInfo data) {
                                   callback.onSuccess(tag, data);
                               }

                               @Override
                               public void onFailure(String tag, String msg) {
                                    callback.onFail(tag,msg);
                               }
                });
    }
}
