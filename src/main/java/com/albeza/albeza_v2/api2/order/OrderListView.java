package com.albeza.albeza_v2.api2.order;

import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the order requests report to their screen.
 */
public interface OrderListView extends BaseView {

    void onOrderListLoaded(List<PurchaseOrdeInfo.DataBean> data, int count);

    void onRefreshFailed(String msg);

    default void onOrderListEmpty(String msg) {
    }

    default void onShowError(String msg) {
    }

    default void onErrorMessage(String msg) {
    }
}
