/*
 * Default methods chain order results and errors: showOrderInfo reaches the empty onOrderQueried
 * through onQueryOrderSuccess, and showOrderError reaches the inherited showError through
 * showQueryError. Overriding an earlier link cuts off the later ones.
 */
package com.albeza.albeza_v2.api2.order;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.QueryOrderInfo;

public interface OrderQueryView extends BaseView {

    default void showOrderInfo(QueryOrderInfo.DataBean response) {
        onQueryOrderSuccess(response);
    }

    default void onQueryOrderSuccess(QueryOrderInfo.DataBean response) {
        onOrderQueried(response);
    }

    default void onOrderQueried(QueryOrderInfo.DataBean response) {
    }


    default void showOrderError(String message) {
        showQueryError(message);
    }

    default void showQueryError(String message) {
        showError(message);
    }

}
