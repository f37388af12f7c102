/*
 * Receives the terminal counts with a total; showTerminalNumInfo does nothing unless the screen
 * overrides it.
 */
package com.albeza.albeza_v2.api2.terminal;

import com.albeza.albeza_v2.bean.ShowTerminalNumRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 机具管理: the terminal counts.
 */
public interface ShowTerminalNumView extends BaseView {

    default void showTerminalNumInfo(ShowTerminalNumRsBean.DataBean data, int count) {
    }
}
