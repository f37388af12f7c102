package com.albeza.albeza_v2.api2.pay;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the pay requests report to their screen.
 */
public interface PayView extends BaseView {

    void onPaySubmitted(String msg);

    void onPayFailed(String msg);
}
