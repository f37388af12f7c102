package com.albeza.albeza_v2.presenter.hardware;

import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the order details request reports to its screen; each screen names the details its own way.
 */
public interface HardwareTypeView2 extends BaseView {

    default void showOrderInfo(PurchaseOrdeDetailsInfo.DataBean data) {
    }

    default void onOrderDetailLoaded(PurchaseOrdeDetailsInfo.DataBean data) {
    }

    default void onOrderDetailsLoaded(PurchaseOrdeDetailsInfo.DataBean data) {
    }

    default void onLoadEmpty(String msg) {
    }
}
