/*
 * Both methods have default bodies: showSetLevelResult forwards to onRequestComplete, which does
 * nothing unless overridden.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface SetLevelView extends BaseView {

    default void showSetLevelResult(String method, String response) {
        onRequestComplete(method, response);
    }

    default void onRequestComplete(String method, String response) {
    }
}
