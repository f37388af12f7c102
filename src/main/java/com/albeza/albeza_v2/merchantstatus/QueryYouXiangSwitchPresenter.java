/*
 * Looks up a YouXiang switch setting through the API's reqMerYxMerClick and hands a
 * MerQueryYouXiangSwitchInfo to a ResultCallback. queryYouXiangSwitch checks the view and
 * callback, merges the caller's parameters into the inherited mParams and subscribes. The
 * ApiDataObserver then calls onSuccess with the tag and data, or onFail with the tag and message.
 * It shows no loading state.
 */
package com.albeza.albeza_v2.merchantstatus;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerQueryYouXiangSwitchInfo;
import com.albeza.albeza_v2.mvp.ApiContract.QueryYouXiangSwitchContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

/**
 * 优享台开关查询
 */

public class QueryYouXiangSwitchPresenter extends BasePresenter implements QueryYouXiangSwitchContract<MerQueryYouXiangSwitchInfo> {


    public QueryYouXiangSwitchPresenter( BaseView mView) {
        super( mView);
    }

    @Override
    public void queryYouXiangSwitch(Map<String, Object> params, ApiCallbacks.ResultCallback<MerQueryYouXiangSwitchInfo> callback) {
        // Throwing here, before putAll, keeps a failed call from altering mParams.
        if (null==mView) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (null==callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // A null params map throws at this point; duplicate keys take the value from params.
        mParams.putAll(params);

        // The request goes to reqMerYxMerClick, so the switch information comes back from that
        // endpoint.
        getApiService().reqMerYxMerClick(mParams).compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<MerQueryYouXiangSwitchInfo>(mTag) {
                               @Override
                               public void onSuccess(String tag, MerQueryYouXiangSwitchInfo data) {
                                   callback.onSuccess(tag, data);
                               }

                               @Override
                               public void onFailure(String tag, String msg) {
                                    callback.onFail(tag,msg);
                               }
                });
    }
}
