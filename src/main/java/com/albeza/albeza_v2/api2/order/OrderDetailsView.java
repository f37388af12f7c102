package com.albeza.albeza_v2.api2.order;

import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the order requests report to their screen.
 */
public interface OrderDetailsView extends BaseView {

    void openOrderDetails(TeamPurchaseOrdeInfo.DataBean data);

    void onLoadFailed(String msg);
}
