package com.albeza.albeza_v2.mvp.voice;

import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import java.util.Map;

/**
 * 意愿核身(录音): sends the screen's parameters and hands the reply to the view.
 */
public class VoiceAuthPresenter extends BasePresenter<AddMerchantView> implements MerchantApi.VoiceAuthRequest {

    private com.albeza.albeza_v2.presenter.auth.VoiceAuthPresenter request;

    @Override
    public void reqGetVoiceAuth(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        request = new com.albeza.albeza_v2.presenter.auth.VoiceAuthPresenter(mView);
        request.loadVoiceAuth(params, new ApiCallbacks.ResultCallback<GetVoiceAuthRsBean>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, GetVoiceAuthRsBean data) {
                mView.hideLoading();
                mView.onVoiceAuthResult(data);
            }
        });
    }
}
