package com.albeza.albeza_v2.api2.terminal;

import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.api2.common.MessageErrorView;

/**
 * What the activity change requests report to their screen. Each screen names them its own way:
 * showBeforeChangeActive passes on as onBeforeChangeLoaded and then onTerminalChangeActive, so a
 * screen overrides only the name it uses; a failure comes as MessageErrorView.showMessageError
 * (devchange.ChangeActiveView passes it on as onRequestError).
 */
public interface ChangeActiveView extends MessageErrorView {

    default void showBeforeChangeActive(BeforeTerminalChangeActiveRsBean.DataBean data) {
        onBeforeChangeLoaded(data);
    }

    default void onBeforeChangeLoaded(BeforeTerminalChangeActiveRsBean.DataBean data) {
        onTerminalChangeActive(data);
    }

    default void onTerminalChangeActive(BeforeTerminalChangeActiveRsBean.DataBean data) {
    }
}
