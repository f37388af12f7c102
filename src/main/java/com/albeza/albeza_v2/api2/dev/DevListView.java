package com.albeza.albeza_v2.api2.dev;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the dev requests report to their screen.
 */
public interface DevListView extends BaseView {

    void showMessage(String msg);
}
