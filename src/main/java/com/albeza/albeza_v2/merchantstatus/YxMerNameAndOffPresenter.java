/*
 * Fetches merchant name and related details through the API's reqMerYxMerNameAndOff and passes a
 * MerYxMerNameAndOffInfo to a ResultCallback. queryYxMerNameAndOff guards against a null view or
 * callback, merges the caller's parameters into the inherited mParams and subscribes. The
 * ApiDataObserver reports the tag with data on success, or the tag with a message on failure. No
 * loading state is shown.
 */
package com.albeza.albeza_v2.merchantstatus;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerYxMerNameAndOffInfo;
import com.albeza.albeza_v2.mvp.ApiContract.YxMerNameAndOffContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

/**
 * 查询优享台商户姓名等信息
 */

public class YxMerNameAndOffPresenter extends BasePresenter implements YxMerNameAndOffContract<MerYxMerNameAndOffInfo> {


    public YxMerNameAndOffPresenter( BaseView mView) {
        super( mView);
    }

    @Override
    public void queryYxMerNameAndOff(Map<String, Object> params, ApiCallbacks.ResultCallback<MerYxMerNameAndOffInfo> callback) {
        // The guards come first, so an exception here leaves mParams as it was.
        if (null==mView) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (null==callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Same-keyed entries are overwritten by params, and a null params map throws a
        // NullPointerException.
        mParams.putAll(params);

        // The merged mParams, not params alone, is what reqMerYxMerNameAndOff receives.
        getApiService().reqMerYxMerNameAndOff(mParams).compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<MerYxMerNameAndOffInfo>(mTag) {
                               @Override
                               public void onSuccess(String tag, MerYxMerNameAndOffInfo data) {
                                   callback.onSuccess(tag, data);
                               }

                               @Override
                               public void onFailure(String tag, String msg) {
                                    callback.onFail(tag,msg);
                               }
                });
    }
}
