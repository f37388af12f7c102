/*
 * Sends a signed request carrying a merchant number and agreement fields, then decodes the raw
 * reply into HappySendAct_Info. sendHappyActivity writes three named fields into mParams, signs
 * the map with AppUtils.signParams and stores the result under signData, then posts mParams
 * through happySendActivity. The reply arrives as a ResponseBody, which onSuccess converts via
 * parseResponse and Gson before calling the callback.
 */
package com.albeza.albeza_v2.presenter.misc;

import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.HappySendAct_Info;
import com.albeza.albeza_v2.mvp.ApiContract;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;
import com.albeza.albeza_v2.util.AppUtils;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.ResponseBody;

public class HappySendActivityPresenter extends BasePresenter implements ApiContract.HappySendContract<HappySendAct_Info> {

    public HappySendActivityPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * The three string arguments are put exactly as given, null included, and the signing step
     * relies on them already being in mParams.
     */
    @Override
    public void sendHappyActivity(String merchantNo,String agreementType,String agreement,final ApiCallbacks.ResultCallback<HappySendAct_Info> resultCallback) {
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mParams.put("merchantNo",merchantNo);
        mParams.put("agreementType",agreementType);
        mParams.put("agreement",agreement);
        // Signs the collected parameters
        mParams.put("signData", AppUtils.signParams(mParams, "YOUR_SIGN_KEY"));

        getApi().happySendActivity(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiDataObserver<ResponseBody>("") {
                    // On failure the callback gets the tag and message unchanged and no decoding
                    // is attempted.
                    @Override
                    public void onFailure(String tag, String errorMsg) {
                        resultCallback.onError(tag,errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag,ResponseBody bean) {
                        // Gson throws JsonSyntaxException on malformed text, and in that case the
                        // callback is not reached from this branch.
                        HappySendAct_Info mHappySendAct_Info = new Gson().fromJson(parseResponse(bean), HappySendAct_Info.class);
                        resultCallback.onSuccess(tag,mHappySendAct_Info);
                    }
                });
    }
}
