package com.albeza.albeza_v2.api2.limit;

import com.albeza.albeza_v2.bean.LimTimeRewardInfoRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the limit requests report to their screen.
 */
public interface LimTimeRewardInfoView extends BaseView {

    void showDevDetail(LimTimeRewardInfoRsBean.DataBean data);
}
