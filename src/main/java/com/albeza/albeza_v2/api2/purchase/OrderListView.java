package com.albeza.albeza_v2.api2.purchase;

import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the purchase order list request reports to its screen. A failed page comes as
 * onOrderError, which screens that name it onListFail or onRefreshFailed receive under that name.
 */
public interface OrderListView extends BaseView {

    void onOrderListLoaded(List<PurchaseOrdeInfo.DataBean> data, int count);

    default void onOrderError(String msg) {
        onListFail(msg);
    }

    default void onListFail(String msg) {
        onRefreshFailed(msg);
    }

    default void onRefreshFailed(String msg) {
    }

    default void onOrderListEmpty(String msg) {
    }

    default void onShowError(String msg) {
    }

    default void onErrorMessage(String msg) {
    }
}
