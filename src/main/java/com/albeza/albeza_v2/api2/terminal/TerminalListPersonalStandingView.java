/*
 * Callbacks through which a screen receives personal-standing terminal rows with their count, plus
 * an optional filter-collapse hook.
 */
package com.albeza.albeza_v2.api2.terminal;

import com.albeza.albeza_v2.bean.TerminalListPersonalStandingRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the terminal requests report to their screen.
 */
public interface TerminalListPersonalStandingView extends BaseView {

    void showTerminalList(List<TerminalListPersonalStandingRsBean.DataBean> data, int count);

    /**
     * Empty by default, so screens without a filter need not override it.
     */
    default void collapseFilter() {
    }
}
