/*
 * Fetches user centre data as UserCenterRsBean through reqUserCenter and delivers it or an error
 * message to a ResultCallback. loadUserCenter checks the view and callback, merges the caller's
 * params into the inherited mParams map, and subscribes with RxSchedulers' schedulers,
 * ErrorResumeFunction's error conversion and the view's bindAutoDispose converter.
 */
package com.albeza.albeza_v2.presenter.misc;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.UserCenterRsBean;
import com.albeza.albeza_v2.mvp.ApiContract.UserCenterContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

/**
 * @类描述：用户信息
 */

public class UserCenterPresenter extends BasePresenter implements UserCenterContract<UserCenterRsBean> {
    public UserCenterPresenter(BaseView mView) {
        super(mView);
    }


    @Override
    public void loadUserCenter(Map<String, Object> params, ResultCallback<UserCenterRsBean> resultCallback) {
        //调用网络前必须先绑定mView
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        //解析参数
        mParams.putAll(params);
        //调用接口方法进行操作
        getApiService().reqUserCenter(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())     //onErrorResumeNext对于错误会进行二次转换,HttpFunc是自定义的一个转换器
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<UserCenterRsBean>("") {
                    // The observer is built with an empty tag instead of mTag, so the tag
                    // forwarded here comes from that observer rather than from this presenter's
                    // mTag.
                    @Override
                    public void onFailure(String tag, String errorMsg) {
                        resultCallback.onError(tag, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, UserCenterRsBean bean) {
                        resultCallback.onSuccess(tag, bean);
                    }
                });
    }
}
