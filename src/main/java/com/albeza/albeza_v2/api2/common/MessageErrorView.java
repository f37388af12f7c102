package com.albeza.albeza_v2.api2.common;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * A request failure as the hardware type and activity change requests report it (showMessageError);
 * a screen that takes both gets the one callback.
 */
public interface MessageErrorView extends BaseView {

    default void showMessageError(String msg) {
    }
}
