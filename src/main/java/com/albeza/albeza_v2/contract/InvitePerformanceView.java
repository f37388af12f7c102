package com.albeza.albeza_v2.contract;

import com.albeza.albeza_v2.bean.InvitePerformanceRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the contract requests report to their screen.
 */
public interface InvitePerformanceView extends BaseView {

    void showInvitePerformance(InvitePerformanceRsBean.DataBean data);
}
