/*
 * Requests a settlement detail and turns the raw response body into an AccountDetailInfo for the
 * caller. querySettleDetail copies exactly three named entries from the caller's map into mParams
 * and sends them through settleDetail. The reply is a ResponseBody rather than a typed bean. On
 * success the body goes through parseResponse and Gson before the callback sees it, and on failure
 * the tag and message pass straight through.
 */
package com.albeza.albeza_v2.presenter.misc;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AccountDetailInfo;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.ResponseBody;

public class AccountDetailPresenter extends BasePresenter implements ApiContract.AccountDetailContract<AccountDetailInfo>{

    public AccountDetailPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * Only settleId, merchantNo and mergeDetailOrderNo are read from maps, and any other entries
     * in it are ignored.
     */
    @Override
    public void querySettleDetail(Map<String, Object> maps, final ApiCallbacks.ResultCallback<AccountDetailInfo> resultCallback) {
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // A key missing from maps makes get return null, and that null is what gets put. A null
        // maps throws NullPointerException here.
        mParams.put("settleId",maps.get("settleId"));
        mParams.put("merchantNo",maps.get("merchantNo")); // 商户编号
        mParams.put("mergeDetailOrderNo",maps.get("mergeDetailOrderNo")); // 合并提现订单号

        // The observer is typed on ResponseBody, so the body arrives unparsed and is decoded in
        // onSuccess.
        getApi().settleDetail(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<ResponseBody>("") {
                    @Override
                    public void onFailure(String tag, String errorMsg) {
                        resultCallback.onError(tag,errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag,ResponseBody bean) {
                        // A new Gson instance parses the text from parseResponse. Malformed JSON
                        // makes fromJson throw JsonSyntaxException inside onSuccess, so the
                        // callback is not reached in that case.
                        AccountDetailInfo   returnBean = new Gson().fromJson(parseResponse(bean), AccountDetailInfo.class);
                        resultCallback.onSuccess(tag,returnBean);
                    }
                });
    }







}
