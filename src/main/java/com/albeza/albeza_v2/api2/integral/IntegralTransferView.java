package com.albeza.albeza_v2.api2.integral;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the integral requests report to their screen.
 */
public interface IntegralTransferView extends BaseView {

    void onTransferResult(String msg);

    void onResponseMessage(String msg);
}
