/*
 * Asks the API for address data matching the caller's parameters and reports the outcome through a
 * ResultCallback. The request goes through the shared scheduler transformer, the error converter
 * and the view binding from bindAutoDispose. Unlike the typed presenters, this one receives the
 * raw ResponseBody, turns it into text, and parses it with Gson twice. The first pass reads only
 * the header to decide success, and the second builds the full AddressByLocationInfo.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AddressByLocationInfo;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.albeza_v2.mvp.ApiContract.AddressByLocationContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.ResponseBody;

public class AddressByLocationPresenter extends BasePresenter implements AddressByLocationContract<AddressByLocationInfo> {

    public AddressByLocationPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void requestAddressByLocation(Map<String, Object> params, @NonNull final ResultCallback<AddressByLocationInfo> callback) {
        // bindAutoDispose is called on mView further down, so a presenter without a view fails
        // here before any request is sent.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        // @NonNull is only an annotation and is not enforced at runtime, so a null callback is
        // rejected explicitly before the network call.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller params are added to the inherited requestParams map, and for a key present in
        // both, the caller's value replaces the existing one.
        requestParams.putAll(params);
        getApiService().reqMerchantGetAddressByLocation(requestParams)
                .compose(RxSchedulers.<ResponseBody>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<ResponseBody>())
                .as(mView.<ResponseBody>bindAutoDispose())
                .subscribe(new ApiDataObserver<ResponseBody>(context) {
                    @Override
                    public void onFailure(String tag, String message) {
                        callback.onError(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, ResponseBody data) {
                        // The body is read into a string once so that both Gson passes below parse
                        // the same text.
                        String responseStr = parseResponse(data);
                        /**
                         * 根据header字段先判断请求响应正常，在解析具体字段
                         */
                        JsonHeader jsonHeadBean = new Gson().fromJson(responseStr, JsonHeader.class);
                        // Example: when the header's succeed is false, the caller gets onError
                        // with the header's errMsg and AddressByLocationInfo is never built.
                        if (jsonHeadBean.getHeader().getSucceed()){
                            AddressByLocationInfo bean = new Gson().fromJson(responseStr, AddressByLocationInfo.class);
                            callback.onSuccess(tag, bean);
                        }else {
                            callback.onError(tag, jsonHeadBean.getHeader().getErrMsg());
                        }
                    }
                });
    }
}
