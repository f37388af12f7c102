/*
 * Submits a change of the user's mobile phone number with the caller's parameters merged into the
 * inherited request map. It relays a UserUpdateMobilephoneInfo bean or an error message to a plain
 * result callback. Like the other SMS requests, it is built with both a tag and a view.
 */
package com.albeza.albeza_v2.model.sms;

import com.albeza.albeza_v2.bean.UserUpdateMobilephoneInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Request for reqUserUpdateMobilephone: sends the parameters and hands the reply to the callback.
 */
public class UserUpdateMobilephoneRequest extends BasePresenter {

    public UserUpdateMobilephoneRequest(String tag, BaseView mView) {
        super(tag, mView);
    }

    /**
     * The public name differs from the API method it calls, reqUserUpdateMobilephone. A null view
     * throws IllegalStateException before the request; caller keys overwrite same-named entries in
     * mParams.
     */
    @SuppressWarnings("unchecked")
    public void updateMobilephone(Map<String, Object> params, final ApiCallbacks.ResultCallback<UserUpdateMobilephoneInfo> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        mParams.putAll(params);
        getApiService().reqUserUpdateMobilephone(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<UserUpdateMobilephoneInfo>(mTag) {
                    @Override
                    public void onSuccess(String tag, UserUpdateMobilephoneInfo data) {
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onError(tag, msg);
                    }
                });
    }
}
