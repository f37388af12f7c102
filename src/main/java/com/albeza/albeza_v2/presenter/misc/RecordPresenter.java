/*
 * Queries collection records with caller-supplied fields and decodes the raw reply into
 * RecordInfo. queryRecord validates the view and callback, merges mMaps into mParams, and sends
 * the map through selectCollectionRecordV22. The reply comes back as a ResponseBody that onSuccess
 * converts through parseResponse and Gson before calling the callback, while failures pass the tag
 * and message through.
 */
package com.albeza.albeza_v2.presenter.misc;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.RecordInfo;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.ResponseBody;

public class RecordPresenter extends BasePresenter implements ApiContract.RecordContract<RecordInfo> {


    public RecordPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * Both checks throw IllegalStateException before mParams is touched. mView is needed later for
     * bindAutoDispose.
     */
    @Override
    public void queryRecord(Map<String,Object> mMaps,final ApiCallbacks.ResultCallback<RecordInfo> resultCallback) {
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Same-named keys already in mParams are overwritten by the caller's values, and a null
        // mMaps throws NullPointerException.
        mParams.putAll(mMaps); // 把参数添加到map中

        // The observer is typed on ResponseBody, so the body is decoded by hand in onSuccess.
        getApi().selectCollectionRecordV22(mParams)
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
                        // Malformed JSON makes fromJson throw JsonSyntaxException, and then the
                        // callback is not reached from this branch.
                        RecordInfo mRecordInfo = new Gson().fromJson(parseResponse(bean), RecordInfo.class);
                        resultCallback.onSuccess(tag,mRecordInfo);
                    }
                });
    }

}
