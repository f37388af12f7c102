package com.albeza.albeza_v2.contract;

import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the contract requests report to their screen.
 */
public interface MonthlySalaryDetailsView extends BaseView {

    void showWageReward(WageRewardInfoRsBean.DataBean data);
}
