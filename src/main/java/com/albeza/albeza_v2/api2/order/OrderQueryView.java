package com.albeza.albeza_v2.api2.order;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.QueryOrderInfo;

/**
 * View fed by OrderQueryPresenter with either the order data or an error message.
 */
public interface OrderQueryView extends BaseView {

    void showOrderInfo(QueryOrderInfo.DataBean response);


    void showOrderError(String message);

}
