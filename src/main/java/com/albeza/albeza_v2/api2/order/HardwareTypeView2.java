package com.albeza.albeza_v2.api2.order;

import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 采购订单: one order's details.
 */
public interface HardwareTypeView2 extends BaseView {

    default void onOrderDetailLoaded(PurchaseOrdeDetailsInfo.DataBean data) {
    }
}
