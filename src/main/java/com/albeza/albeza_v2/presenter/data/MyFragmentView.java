package com.albeza.albeza_v2.presenter.data;

import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the data requests report to their screen.
 */
public interface MyFragmentView extends BaseView {

    void showTotalPerformanceData(String msg, TotalPerformanceRsBean.DataBean data, int count);
}
