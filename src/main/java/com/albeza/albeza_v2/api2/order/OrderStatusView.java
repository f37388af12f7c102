package com.albeza.albeza_v2.api2.order;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the order requests report to their screen.
 */
public interface OrderStatusView extends BaseView {

    void onRequestFailed(String msg);
}
