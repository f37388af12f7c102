package com.albeza.albeza_v2.api2.purchase;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the purchase requests report to their screen.
 */
public interface PurchaseOrderListView extends BaseView {

    void onCancelSuccess(String msg);

    void onOrderCancelError(String msg);
}
