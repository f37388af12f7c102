/*
 * Callbacks for the team purchase order list. showOrderList and onLoadFailed must be implemented,
 * while onOrderSelected defaults to doing nothing.
 */
package com.albeza.albeza_v2.api2.order;

import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the order requests report to their screen.
 */
public interface PurchaseOrderListView extends BaseView {

    void showOrderList(List<TeamPurchaseOrdeInfo.DataBean> data, int count);

    void onLoadFailed(String msg);

    default void onOrderSelected(TeamPurchaseOrdeInfo.DataBean data) {
    }
}
