/*
 * Presenter that requests the current user's information using only the inherited mParams, with no
 * caller parameters. The result arrives through an ApiDataObserver bound to the view. Both
 * branches hide the view's loading indicator before calling the ResultCallback, so the view
 * settles before the callback runs.
 */
package com.albeza.albeza_v2.h.login;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class UserInfoPresenter extends BasePresenter implements ApiContract.UserInfoContract<LoginInfo> {
    public UserInfoPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryUserInfo(@NonNull ApiCallbacks.ResultCallback<LoginInfo> callback) {
        // The view check comes first because mView is used both for the AutoDispose binding and
        // for hideLoading in the observer.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // No parameters are merged, so the request carries whatever mParams already holds.
        getApiService().reqUserInfo(mParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>()).as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<LoginInfo>(mContext) {
            @Override
            public void onFailure(String tag, String msgInfo) {
                UserInfoPresenter.this.mView.hideLoading();
                callback.onFailure(tag, msgInfo);
            }

            @Override
            public void onSuccess(String tag, LoginInfo response) {
                UserInfoPresenter.this.mView.hideLoading();
                callback.onSuccess(tag, response);
            }
        });
    }
}
