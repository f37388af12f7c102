/*
 * Runs the voice-auth query through QueryVoiceAuthPresenter, built afresh with this screen's view.
 * After hiding the loading state it passes either the reply to onQueryVoiceAuthResult or the
 * failure message to showError.
 */
package com.albeza.albeza_v2.mvp.voiceauth;

import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.QueryVoiceAuthRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.presenter.auth.QueryVoiceAuthPresenter;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import java.util.Map;

/**
 * 意愿核身结果查询: sends the screen's parameters and hands the reply to the view.
 */
public class VoiceQueryPresenter extends BasePresenter<VoiceQueryView> implements MerchantApi.VoiceAuthQueryRequest {

    private QueryVoiceAuthPresenter request;

    @Override
    public void reqQueryVoiceAuth(Map<String, Object> params) {
        // Nothing is sent, and no loading is shown, when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Each call replaces the stored request object with a new one.
        request = new QueryVoiceAuthPresenter(mView);
        request.loadQueryVoiceAuth(params, new ApiCallbacks.ResultCallback<QueryVoiceAuthRsBean>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, QueryVoiceAuthRsBean data) {
                mView.hideLoading();
                mView.onQueryVoiceAuthResult(data);
            }
        });
    }
}
