/*
 * Presenter that loads the list of feedback problem types. queryFeedbackProblemTypes validates its
 * view and callback, merges the caller's map into the inherited parameters, shows the loading
 * indicator, and sends the request. An ApiDataObserver bound to the view forwards success or
 * failure to the ResultCallback.
 */
package com.albeza.albeza_v2.h.login;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.QueryFeedbackProblemTypeRsBean;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class FeedbackProblemTypePresenter extends BasePresenter implements ApiContract.FeedbackProblemTypeContract<QueryFeedbackProblemTypeRsBean> {
    public FeedbackProblemTypePresenter(BaseView mView) {
        super(mView);
    }

    /**
     * The parameter named mParams shadows the inherited field, so the body uses this.mParams for
     * the field and the bare name for the caller's map.
     */
    @Override
    public void queryFeedbackProblemTypes(Map<String, Object> mParams, @NonNull ApiCallbacks.ResultCallback<QueryFeedbackProblemTypeRsBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Copies the caller's entries into the field, and the request below sends the merged
        // this.mParams.
        this.mParams.putAll(mParams);
        // The indicator is shown here but neither observer branch hides it, so dismissing it falls
        // to whoever supplied the callback.
        mView.showLoading();
        getApiService().reqQueryFeedbackProblemType(this.mParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<QueryFeedbackProblemTypeRsBean>(mContext) {
            @Override
            public void onFailure(String tag, String msgInfo) {
                callback.onFailure(tag, msgInfo);
            }

            @Override
            public void onSuccess(String tag, QueryFeedbackProblemTypeRsBean response) {
                callback.onSuccess(tag, response);
            }
        });
    }
}
