/*
 * Receives the MerchantMerInfoAddInfo that MerInfoAddPresenter returns after a registration submit
 * succeeds.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;

public interface MerInfoAddView extends BaseView {

    void showMerInfoAdd(MerchantMerInfoAddInfo response);
}
