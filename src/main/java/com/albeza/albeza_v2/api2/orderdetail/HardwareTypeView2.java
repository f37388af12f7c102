package com.albeza.albeza_v2.api2.orderdetail;

import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 支付结果: the paid order's details.
 */
public interface HardwareTypeView2 extends BaseView {

    default void onOrderDetailsLoaded(PurchaseOrdeDetailsInfo.DataBean data) {
    }
}
