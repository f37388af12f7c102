package com.albeza.albeza_v2.api2.terminal;

/**
 * ChangeActiveView under the name the screens give it for the check before an activity change.
 */
public interface TerminalChangeView extends ChangeActiveView {
}
