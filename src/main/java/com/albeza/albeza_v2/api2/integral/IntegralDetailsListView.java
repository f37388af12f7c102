package com.albeza.albeza_v2.api2.integral;

import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the integral requests report to their screen.
 */
public interface IntegralDetailsListView extends BaseView {

    void goToSendOut(GetTranslateParamInfo.DataBean data);
}
