/*
 * Receives one day's performance data from PerformancePresenter; showFailure and showMessage are
 * optional no-op hooks.
 */
package com.albeza.albeza_v2.presenter.contract;

import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the contract requests report to their screen.
 */
public interface PerformanceView extends BaseView {

    /**
     * msg carries the requested dateKey, not a server message.
     */
    void showTodayPerformanceData(String msg, TodayPerformanceRsBean.DataBean data, int count);

    default void showFailure(String data, String hint, int count) {
    }

    default void showMessage(String hint) {
    }
}
