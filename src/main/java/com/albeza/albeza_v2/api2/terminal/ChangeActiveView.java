package com.albeza.albeza_v2.api2.terminal;

import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the activity change requests report to their screen. Each screen names them its own way:
 * showBeforeChangeActive passes on as onBeforeChangeLoaded, so a screen overrides only the name it
 * uses; a failure comes as showMessageError (devchange.ChangeActiveView passes it on as
 * onRequestError).
 */
public interface ChangeActiveView extends BaseView {

    default void showBeforeChangeActive(BeforeTerminalChangeActiveRsBean.DataBean data) {
        onBeforeChangeLoaded(data);
    }

    default void onBeforeChangeLoaded(BeforeTerminalChangeActiveRsBean.DataBean data) {
    }

    default void showMessageError(String msg) {
    }
}
