package com.albeza.albeza_v2.api2.terminal;

/**
 * ActivePresenter under the name the screens give its check before an activity change.
 */
public class TerminalChangePresenter extends ActivePresenter {
}
