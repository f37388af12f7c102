/*
 * Callbacks for the terminal list request: rows with their count on success and the failure
 * message otherwise, plus two optional message hooks.
 */
package com.albeza.albeza_v2.api2.terminal;

import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the terminal requests report to their screen.
 */
public interface TerminalListView extends BaseView {

    void onDevListLoaded(List<TerminalListRsBean.DataBean> data, int count);

    void onRequestError(String msg);

    /**
     * Both message hooks default to doing nothing, so screens override them only when needed.
     */
    default void onMessage(String msg) {
    }

    default void onError(String msg) {
    }
}
