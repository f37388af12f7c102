/*
 * Receives pages of procurement orders and messages, and optionally order clicks.
 */
package com.albeza.albeza_v2.contract.purchase;

import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the purchase requests report to their screen.
 */
public interface DirectProcurementOrderView extends BaseView {

    void showOrderList(List<PurchaseOrdeInfo.DataBean> data, int count);

    void showMessage(String msg);

    /**
     * Empty by default, so views without click handling need not override it.
     */
    default void onOrderClick(PurchaseOrdeInfo.DataBean data, int clickType) {
    }
}
