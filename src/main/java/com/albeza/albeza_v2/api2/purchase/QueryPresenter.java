package com.albeza.albeza_v2.api2.purchase;

/**
 * OrderListPresenter under the name the team order screen gives it.
 */
public class QueryPresenter extends OrderListPresenter {
}
