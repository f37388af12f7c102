package com.albeza.albeza_v2.mvp.voice;

import com.albeza.albeza_v2.address.LicenseCheckView;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.MerchantLicenseCheckInfo;

/**
 * 企业/个体进件(营业执照): the voice check to run next and the licence check; the licence reply
 * the LicenseCheckPresenter hands over as showLicenseCheck is taken as onLicenseCheckResult.
 */
public interface AddMerchantView extends LicenseCheckView {

    void onVoiceAuthResult(GetVoiceAuthRsBean data);

    void onLicenseCheckResult(MerchantLicenseCheckInfo data);

    @Override
    default void showLicenseCheck(MerchantLicenseCheckInfo merchantLicenseCheckInfo) {
        onLicenseCheckResult(merchantLicenseCheckInfo);
    }
}
