/*
 * Merchant name view: BaseView plus a callback taking the update's message string.
 */
package com.albeza.albeza_v2.merchant3;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface MerchantNameView extends BaseView {

    void showMerchantNameUpdated(String succeed);

}
