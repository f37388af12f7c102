package com.albeza.albeza_v2.presenter.data;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the data requests report to their screen.
 */
public interface VipPopupView extends BaseView {

    void showResponse(String msg);
}
