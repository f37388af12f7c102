package com.albeza.albeza_v2.api2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the terminal requests report to their screen.
 */
public interface ChangeActiveView extends BaseView {

    void showMessageError(String msg);
}
