/*
 * Receives the add-merchant response from BusLicenAddPresenter after addBusLicenseMerInfo
 * succeeds.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BusLicenAddMerInfoRsBean;

public interface BusLicenAddView extends BaseView {
    void showBusLicenAdd(BusLicenAddMerInfoRsBean response);
}
