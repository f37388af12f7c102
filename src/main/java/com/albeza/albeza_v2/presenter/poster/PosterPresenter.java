/*
 * Requests data through selectPoster and passes the result to a caller-supplied callback typed to
 * ShowBill.DataBean. loadPoster rejects a null view or callback, merges params into the inherited
 * mRequestParams, and subscribes through the shared schedulers, ErrorResumeFunction and the view
 * binding. Unlike the other presenters it uses an ApiCodeObserver, whose callbacks also carry a
 * code and a count; these are dropped before the result reaches the caller.
 */
package com.albeza.albeza_v2.presenter.poster;

import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class PosterPresenter extends BasePresenter implements ApiContract.PosterApi<ShowBill.DataBean> {

    public PosterPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadPoster(Map<String, Object> params, final ApiCallbacks.ResultCallback<ShowBill.DataBean> resultCallBack) {
        // Needed because bindAutoDispose() is called on the view below; the check runs before any
        // state changes.
        if (mView == null) {
            throw new IllegalStateException("=== selectPoster mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll adds or overwrites keys and keeps any entries mRequestParams already held.
        mRequestParams.putAll(params);
        getApi().selectPoster(mRequestParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<ShowBill.DataBean>() {

                    @Override
                    public void onFailure(String tag, int code, String errorMessage) {
                        // The code is dropped, so the caller sees only tag and message and cannot
                        // tell failures apart by code.
                        resultCallBack.onFailure(tag, errorMessage);
                    }

                    @Override
                    public void onSuccess(String tag, int code, ShowBill.DataBean data, int count) {
                        // Both code and count are dropped; only the data object is forwarded.
                        resultCallBack.onSuccess(tag, data);
                    }
                });
    }
}
