package com.albeza.albeza_v2.api2.purchase;

/**
 * Cancelling a purchase order under the name the order screens bind: the request and its replies
 * are PurchaseOrderCancelPresenter's.
 */
public class CancelOrderPresenter extends PurchaseOrderCancelPresenter {

    public void cancelOrder(String orderNo) {
        cancelPurchaseOrder(orderNo);
    }
}
