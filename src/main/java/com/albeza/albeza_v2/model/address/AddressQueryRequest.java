/*
 * Queries addresses through reqListAddress and hands the list or the error to a ResultCallback.
 * Unlike the other requests here it takes no view. The constructor passes isAddDispose on to the
 * base class, and the stream is subscribed without bindAutoDispose.
 */
package com.albeza.albeza_v2.model.address;

import com.albeza.albeza_v2.bean.ListAddressInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Request for reqListAddress: sends the parameters and hands the reply to the callback.
 */
public class AddressQueryRequest extends BasePresenter {

    public AddressQueryRequest(boolean isAddDispose) {
        super(isAddDispose);
    }

    /**
     * No view check is made since no view is used; the base class's mParams are sent unchanged.
     */
    @SuppressWarnings("unchecked")
    public void queryAddress(final ApiCallbacks.ResultCallback<List<ListAddressInfo.DataBean>> callback) {
        getApiService().reqListAddress(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .subscribe(new ApiCodeObserver<List<ListAddressInfo.DataBean>>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<ListAddressInfo.DataBean> data, int count) {
                        // The callback is called when the reply arrives, as this stream has no
                        // lifecycle binding.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, msg);
                    }
                });
    }
}
