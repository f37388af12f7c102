/*
 * Settlement update view: BaseView plus a callback taking a response string.
 */
package com.albeza.albeza_v2.merchant3;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface MerchantInfoView extends BaseView {

    void showMerchantInfo(String resp);

}
