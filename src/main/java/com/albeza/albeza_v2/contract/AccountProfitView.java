package com.albeza.albeza_v2.contract;

import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the contract requests report to their screen.
 */
public interface AccountProfitView extends BaseView {

    void showIncome(List<CurrentmonthincomeRsBean.DataBean> data, int count);
}
