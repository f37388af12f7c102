/*
 * Loads the risk area list and passes the ListNposAddressInfo result, or a failure tag and
 * message, to a ResultCallback. Unlike the other presenters, it takes no caller parameters and
 * sends requestParams as it is. It also has no view, so the subscription is not bound with
 * bindAutoDispose.
 */
package com.albeza.albeza_v2.merchant;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.albeza_v2.bean.ListNposAddressInfo;
import com.albeza.albeza_v2.mvp.ApiContract.RiskAreaListContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class RiskAreaListPresenter extends BasePresenter implements RiskAreaListContract<ListNposAddressInfo> {

    /**
     * isCache is handed to BasePresenter unchanged, and no view is supplied.
     */
    public RiskAreaListPresenter(boolean isCache) {
        super(isCache);
    }

    @Override
    public void requestRiskAreaList(final ResultCallback<ListNposAddressInfo> resultCallBack) {
        // Only the callback is checked, because this presenter never uses mView.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // No params are merged, so the request carries only what requestParams already holds.
        getApiService().reqMerchantRiskAreaList(requestParams)
                .compose(RxSchedulers.<ListNposAddressInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<ListNposAddressInfo>())//异常转换器
                .subscribe(new ApiDataObserver<ListNposAddressInfo>(context) {
                    @Override
                    public void onFailure(String tag, String message) {
                        resultCallBack.onError(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, ListNposAddressInfo data) {
                        resultCallBack.onSuccess(tag, data);
                    }
                });
    }

}
