package com.albeza.albeza_v2.mvp.auth;

import com.albeza.albeza_v2.address.AutoMbpChannelView;
import com.albeza.albeza_v2.address.LicenseCheckView;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.MerchantLicenseCheckInfo;

/**
 * 进件与意愿核身: the voice check to run next, the OCR channel (小微商户) and the licence check
 * (企业/个体). Each screen names these replies its own way: the voice check comes as
 * onVoiceAuthResult and then onGetVoiceAuthResult; the channel the AutoMbpChannelPresenter hands
 * over as showAutoMbpChannel is taken as onAutoChannelResult, the licence the LicenseCheckPresenter
 * hands over as showLicenseCheck as onLicenseCheckResult.
 */
public interface AddMerchantView extends AutoMbpChannelView, LicenseCheckView {

    default void onVoiceAuthResult(GetVoiceAuthRsBean data) {
        onGetVoiceAuthResult(data);
    }

    default void onGetVoiceAuthResult(GetVoiceAuthRsBean data) {
    }

    default void onAutoChannelResult(AutoMbpChannelInfo data) {
    }

    default void onLicenseCheckResult(MerchantLicenseCheckInfo data) {
    }

    @Override
    default void showAutoMbpChannel(AutoMbpChannelInfo response) {
        onAutoChannelResult(response);
    }

    @Override
    default void showLicenseCheck(MerchantLicenseCheckInfo merchantLicenseCheckInfo) {
        onLicenseCheckResult(merchantLicenseCheckInfo);
    }
}
