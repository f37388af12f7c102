package com.albeza.albeza_v2.api2.devchange;

/**
 * terminal.ChangeActiveView as the device management screen takes it: a failure comes as
 * onRequestError.
 */
public interface ChangeActiveView extends com.albeza.albeza_v2.api2.terminal.ChangeActiveView {

    @Override
    default void showMessageError(String msg) {
        onRequestError(msg);
    }

    default void onRequestError(String msg) {
    }
}
