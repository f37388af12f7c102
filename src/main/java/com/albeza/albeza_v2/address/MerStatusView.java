/*
 * Receives the status response, null included, after MerStatusPresenter has done any YsbUserData
 * caching.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;

public interface MerStatusView extends BaseView {
    void showMerStatus(MerchantGetMerStatusInfo merInfo);
}
