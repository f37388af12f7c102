/*
 * Sends a login built from a phone number, password, agreement type and device id, and reports the
 * outcome through a ResultCallback. login checks its view and callback, writes the four values
 * into the inherited mParams under fixed keys, then subscribes to the API call. The
 * ApiDataObserver hands back either the tag with a LoginInfo or the tag with a message.
 */
package com.albeza.albeza_v2.login;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.mvp.ApiContract.LoginContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * 登录
 */

public final class LoginPresenter extends BasePresenter implements LoginContract<LoginInfo> {

    public LoginPresenter(String TAG, BaseView mView) {
        super(TAG, mView);
    }

    @Override
    public void login(@NonNull String phone, @NonNull String pwd, @NonNull String agreementType, @NonNull String device_id, @NonNull final ApiCallbacks.ResultCallback<LoginInfo> callback) {
        // The checks come before mParams is written, so a rejected call leaves the map unchanged.
        if (mView == null) {
            throw new IllegalStateException("=== reqLonin mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // With fixed keys, a second login on the same presenter overwrites all four entries; for
        // example, a new phone replaces the old "mobile" value.
        mParams.put("mobile",phone);
        mParams.put("password",pwd);
        mParams.put("agreementType",agreementType);
        mParams.put("device_id",device_id);
        getApiService().reqLonin(mParams).compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<LoginInfo>(mTag) {
                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onFail(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, LoginInfo data) {
                        callback.onSuccess(tag, data);
                    }
                });
    }
}
