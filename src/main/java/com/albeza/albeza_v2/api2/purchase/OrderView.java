package com.albeza.albeza_v2.api2.purchase;

/**
 * OrderListView under the name the team order screen gives it.
 */
public interface OrderView extends OrderListView {
}
