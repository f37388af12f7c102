/*
 * Receives the terminals a change may apply to: a page with its count, or a message through
 * onErrorAndFinish or onError. All three methods default to doing nothing.
 */
package com.albeza.albeza_v2.api2.query;

import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * 机具划拨/回拨: the terminals a change may apply to.
 */
public interface TerminalListView extends BaseView {

    default void onMachineListLoaded(List<TerminalListByChangeDataRsBean.DataBean> data, int count) {
    }

    default void onErrorAndFinish(String msg) {
    }

    default void onError(String msg) {
    }
}
