package com.albeza.albeza_v2.api2.data;

import com.albeza.albeza_v2.bean.DataHomeInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the data requests report to their screen.
 */
public interface DataHomeView extends BaseView {

    void showDataHome(DataHomeInfo.Data data);
}
