package com.albeza.albeza_v2.presenter.bankcard;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the bankcard requests report to their screen.
 */
public interface BindCardView extends BaseView {

    void onBindSuccess(String msg);
}
