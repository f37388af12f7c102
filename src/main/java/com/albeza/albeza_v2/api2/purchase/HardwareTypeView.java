package com.albeza.albeza_v2.api2.purchase;

import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * 团队采购订单: order details and the outcome of order actions.
 */
public interface HardwareTypeView extends BaseView {

    default void onDetailSuccess(PurchaseOrdeDetailsInfo.DataBean data) {
    }

    default void onDetailFail(String msg) {
    }

    default void onOrderListLoaded2(List<PurchaseOrdeInfo.DataBean> data, int count) {
    }

    default void onFail(String msg) {
    }

    default void onPayFail(String msg) {
    }

    default void onSubmitFail(String msg) {
    }

    default void onCancelFail(String msg) {
    }
}
