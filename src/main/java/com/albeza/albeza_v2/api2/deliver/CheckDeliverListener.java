package com.albeza.albeza_v2.api2.deliver;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the deliver requests report to their screen.
 */
public interface CheckDeliverListener extends BaseView {

    void onCheckDeliverSuccess(String msg, int count);

    void onOrderLoadFailed(String msg);
}
