package com.albeza.albeza_v2.contract;

import com.albeza.albeza_v2.bean.HisRewardRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the contract requests report to their screen.
 */
public interface MonthlySalaryHistoryView extends BaseView {

    void showHistoryRewards(List<HisRewardRsBean.DataBean> data, int count);
}
