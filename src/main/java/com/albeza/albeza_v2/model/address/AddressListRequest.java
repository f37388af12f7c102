/*
 * Fetches the address list and hands it to a ResultCallback. The constructor gives the view to the
 * base class. queryAddressList sends the base class's mParams as they stand and binds the call to
 * that view. It then forwards the success data or the error message to the callback.
 */
package com.albeza.albeza_v2.model.address;

import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Request for reqAddressList: sends the parameters and hands the reply to the callback.
 */
public class AddressListRequest extends BasePresenter {

    public AddressListRequest(BaseView mView) {
        super(mView);
    }

    @SuppressWarnings("unchecked")
    public void queryAddressList(final ApiCallbacks.ResultCallback<List<AddressInfo.DataBean>> callback) {
        // The view is needed for bindAutoDispose below, so a missing one fails at once instead of
        // inside the stream.
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        getApiService().reqAddressList(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<AddressInfo.DataBean>>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<AddressInfo.DataBean> data, int count) {
                        // The code and count from the observer are dropped; the callback gets only
                        // the tag and the list.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, msg);
                    }
                });
    }
}
