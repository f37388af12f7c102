package com.albeza.albeza_v2.api2.purchase;

import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the purchase requests report to their screen.
 */
public interface OrderView extends BaseView {

    void onOrderListLoaded(List<PurchaseOrdeInfo.DataBean> data, int count);

    void onListFail(String msg);
}
