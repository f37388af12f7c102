/*
 * Presenter that submits a user feedback record. The caller's map is merged into the inherited
 * mParams, the loading indicator is shown, and the request result reaches a ResultCallback through
 * an ApiDataObserver. The subscription goes through the view's AutoDispose binding, and neither
 * observer branch hides the loading indicator.
 */
package com.albeza.albeza_v2.h.login;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AddUserFeedbackRsBean;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class AddUserFeedbackPresenter extends BasePresenter implements ApiContract.UserFeedbackContract<AddUserFeedbackRsBean> {
    public AddUserFeedbackPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void submitUserFeedback(Map<String, Object> params, @NonNull ApiCallbacks.ResultCallback<AddUserFeedbackRsBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merging rather than replacing keeps keys already in mParams, and a caller key with the
        // same name overwrites them. A null params map throws NullPointerException here.
        mParams.putAll(params);
        mView.showLoading();
        getApiService().reqaddUserFeedback(mParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<AddUserFeedbackRsBean>(mContext) {
            @Override
            public void onFailure(String tag, String msgInfo) {
                callback.onFailure(tag, msgInfo);
            }

            @Override
            public void onSuccess(String tag, AddUserFeedbackRsBean response) {
                callback.onSuccess(tag, response);
            }
        });
    }
}
