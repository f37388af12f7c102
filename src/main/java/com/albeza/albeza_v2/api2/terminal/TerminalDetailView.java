/*
 * Receives a terminal's detail, its day-month list with totals, and messages. A screen must
 * implement the three abstract methods, while showLoadingMessage and onError default to doing
 * nothing.
 */
package com.albeza.albeza_v2.api2.terminal;

import com.albeza.albeza_v2.bean.ShowTerminalDetailRsBean;
import com.albeza.albeza_v2.bean.TerminalDetailDayMonthRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the terminal requests report to their screen.
 */
public interface TerminalDetailView extends BaseView {

    void showTerminalDetail(ShowTerminalDetailRsBean.DataBean data, int count);

    void showMessage(String msg);

    void showTerminalDetailDayMonth(List<TerminalDetailDayMonthRsBean.DataBean> data, int count);

    default void showLoadingMessage(String msg) {
    }

    default void onError(String msg) {
    }
}
