/*
 * Queries settlement records with caller-supplied fields and decodes the raw reply into
 * QuerySettleInfo. querySettle validates the view and callback, merges mMaps into mParams, and
 * sends the map through querySettle on the API. The reply arrives as a ResponseBody that onSuccess
 * runs through parseResponse and Gson before calling the callback, while failures pass the tag and
 * message through.
 */
package com.albeza.albeza_v2.presenter.misc;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.QuerySettleInfo;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.ResponseBody;

public class QuerySettlePresenter extends BasePresenter implements ApiContract.QuerySettleContract<QuerySettleInfo> {


    public QuerySettlePresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * Either null check throws IllegalStateException before mParams is changed or a request is
     * made.
     */
    @Override
    public void querySettle(Map<String, Object> mMaps, final ApiCallbacks.ResultCallback<QuerySettleInfo> resultCallback) {
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller values overwrite any same-named keys in mParams, and a null mMaps throws
        // NullPointerException.
        mParams.putAll(mMaps);

        // The observer is typed on ResponseBody, so decoding to QuerySettleInfo happens by hand in
        // onSuccess.
        getApi().querySettle(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<ResponseBody>("") {
                    @Override
                    public void onFailure(String tag, String errorMsg) {
                        resultCallback.onError(tag,errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag,ResponseBody bean) {
                        // Gson throws JsonSyntaxException on malformed text, and then the callback
                        // is not reached from this branch.
                        QuerySettleInfo mQuerySettleInfo = new Gson().fromJson(parseResponse(bean), QuerySettleInfo.class);
                        resultCallback.onSuccess(tag,mQuerySettleInfo);
                    }
                });
    }
}
