package com.albeza.albeza_v2.mvp.auth;

import com.albeza.albeza_v2.address.AutoMbpChannelView;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;

/**
 * 小微商户进件: the voice check to run next and the OCR channel; the channel reply the
 * AutoMbpChannelPresenter hands over as showAutoMbpChannel is taken as onAutoChannelResult.
 */
public interface AddMerchantView extends AutoMbpChannelView {

    void onVoiceAuthResult(GetVoiceAuthRsBean data);

    void onAutoChannelResult(AutoMbpChannelInfo data);

    @Override
    default void showAutoMbpChannel(AutoMbpChannelInfo response) {
        onAutoChannelResult(response);
    }
}
