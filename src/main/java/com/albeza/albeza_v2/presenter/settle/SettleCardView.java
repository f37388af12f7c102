package com.albeza.albeza_v2.presenter.settle;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the settle requests report to their screen.
 */
public interface SettleCardView extends BaseView {

    void onBindSuccess(String msg);
}
