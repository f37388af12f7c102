/*
 * Receives the MerchantLicenseCheckInfo that LicenseCheckPresenter delivers when
 * requestLicenseCheck succeeds; failures arrive through showError.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantLicenseCheckInfo;

public interface LicenseCheckView extends BaseView {

    void showLicenseCheck(MerchantLicenseCheckInfo merchantLicenseCheckInfo);
}
