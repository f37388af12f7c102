package com.albeza.albeza_v2.api2.terminal;

import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the terminal requests report to their screen.
 */
public interface TerminalChangeView extends BaseView {

    void showBeforeChangeActive(BeforeTerminalChangeActiveRsBean.DataBean data);

    void showMessageError(String msg);
}
