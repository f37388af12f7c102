/*
 * Merchant address view: BaseView plus a callback receiving the address response body.
 */
package com.albeza.albeza_v2.merchant3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerAddress;

public interface MerAddressView extends BaseView {

    void showMerAddress(MerAddress.BodyBean bodyBean);

}
