package com.albeza.albeza_v2.mvp.contract;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the contract requests report to their screen.
 */
public interface TeamLowestLevelView extends BaseView {

    void onUpdateSuccess(String api, String msg);

    void onUpdateFailed(String api, String msg);
}
