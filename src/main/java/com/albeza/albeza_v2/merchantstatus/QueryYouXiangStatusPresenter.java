/*
 * Queries a YouXiang user's status through the API's reqMerQueryYouXiangStatus and returns a
 * MerQueryYouXiangStatusInfo to a ResultCallback. queryYouXiangStatus rejects a null view or
 * callback with an IllegalStateException, merges the caller's parameters into the inherited
 * mParams and subscribes. The ApiDataObserver forwards either the tag and data or the tag and
 * message. No loading state is shown.
 */
package com.albeza.albeza_v2.merchantstatus;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerQueryYouXiangStatusInfo;
import com.albeza.albeza_v2.mvp.ApiContract.QueryYouXiangStatusContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

/**
 * 查询优享用户的登陆状态
 */

public class QueryYouXiangStatusPresenter extends BasePresenter implements QueryYouXiangStatusContract<MerQueryYouXiangStatusInfo> {


    public QueryYouXiangStatusPresenter( BaseView mView) {
        super( mView);
    }

    @Override
    public void queryYouXiangStatus(Map<String, Object> params, ApiCallbacks.ResultCallback<MerQueryYouXiangStatusInfo> callback) {
        // Validation comes before the merge, so a call that throws leaves mParams as it was.
        if (null==mView) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (null==callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Keys in params overwrite matching keys in mParams and all other entries stay; for
        // example, an earlier entry absent from params is still sent.
        mParams.putAll(params);

        // The view's converter is applied with as() before subscribing, so the subscription goes
        // through what bindAutoDispose supplies.
        getApiService().reqMerQueryYouXiangStatus(mParams).compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<MerQueryYouXiangStatusInfo>(mTag) {
                               @Override
                               public void onSuccess(String tag, MerQueryYouXiangStatusInfo data) {
                                   callback.onSuccess(tag, data);
                               }

                               @Override
                               public void onFailure(String tag, String msg) {
                                    callback.onFail(tag,msg);
                               }
                });
    }
}
