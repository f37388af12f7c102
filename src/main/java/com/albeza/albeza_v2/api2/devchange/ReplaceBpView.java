package com.albeza.albeza_v2.api2.devchange;

/**
 * What the product replacement reports to its screen, which asked the before-change query first:
 * a succeeded reply's message comes as onFailed (passed on as showMessage), any other outcome as
 * showMessage (passed on as onRequestError, see CanReplaceBpView).
 */
public interface ReplaceBpView extends CanReplaceBpView {

    default void onFailed(String msg) {
        showMessage(msg);
    }
}
