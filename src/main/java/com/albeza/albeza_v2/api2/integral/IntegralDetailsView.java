package com.albeza.albeza_v2.api2.integral;

import com.albeza.albeza_v2.bean.GetIntegralRecDetailRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the integral requests report to their screen.
 */
public interface IntegralDetailsView extends BaseView {

    void showDetail(GetIntegralRecDetailRsBean.DataBean data);
}
