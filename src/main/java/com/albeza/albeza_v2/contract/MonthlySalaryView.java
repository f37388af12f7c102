package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.WagerewardRsBean;

/**
 * 月度工资: the month's wage data, handed over as showWagerReward and shown as showMonthlyData.
 */
public interface MonthlySalaryView extends BaseView {

    default void showWagerReward(WagerewardRsBean.DataBean data) {
        showMonthlyData(data);
    }

    void showMonthlyData(WagerewardRsBean.DataBean data);
}
