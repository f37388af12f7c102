package com.albeza.albeza_v2.api2.devchange;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the devchange requests report to their screen.
 */
public interface ReplaceBpView extends BaseView {

    void onFailed(String msg);

    void onRequestError(String msg);
}
