package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface SetLevelView extends BaseView {

    /**
     * Receives the method name and the raw response string from a successful call.
     */
    void showSetLevelResult(String method, String response);
}
