package com.albeza.albeza_v2.contract;

import com.albeza.albeza_v2.bean.ProfitDetailsDataRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the contract requests report to their screen.
 */
public interface ProfitDetailsView extends BaseView {

    void showProfitDetails(ProfitDetailsDataRsBean.DataBean data, int count);
}
