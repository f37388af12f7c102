/*
 * Fetches store information through the API's reqStoreQueryIndex and delivers a
 * StoreQueryIndexInfo to a ResultCallback. queryStoreIndex requires a view and a callback, merges
 * the caller's parameters into the inherited mParams and sends the whole map. The ApiDataObserver
 * forwards the tag with the data, or the tag with a failure message. No loading state is shown.
 */
package com.albeza.albeza_v2.merchantstatus;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.StoreQueryIndexInfo;
import com.albeza.albeza_v2.mvp.ApiContract.StoreIndexContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

/**
 * 获取门店信息
 */

public class StoreIndexPresenter extends BasePresenter implements StoreIndexContract<StoreQueryIndexInfo> {


    public StoreIndexPresenter( BaseView mView) {
        super( mView);
    }

    @Override
    public void queryStoreIndex(Map<String, Object> params, ApiCallbacks.ResultCallback<StoreQueryIndexInfo> callback) {
        // Both guards run ahead of the merge, so mParams stays unchanged when either throws.
        if (null==mView) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (null==callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Entries from params replace same-keyed ones, and earlier entries without a match are
        // sent too.
        mParams.putAll(params);

        // Errors from the call pass through ErrorResumeFunction, and the stream it returns
        // replaces the failed one before the observer sees it.
        getApiService().reqStoreQueryIndex(mParams).compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<StoreQueryIndexInfo>(mTag) {
                               @Override
                               public void onSuccess(String tag, StoreQueryIndexInfo data) {
                                   callback.onSuccess(tag, data);
                               }

                               @Override
                               public void onFailure(String tag, String msg) {
                                    callback.onFail(tag,msg);
                               }
                });
    }
}
