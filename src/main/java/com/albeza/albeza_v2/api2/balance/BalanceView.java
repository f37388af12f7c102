package com.albeza.albeza_v2.api2.balance;

import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the balance requests report to their screen.
 */
public interface BalanceView extends BaseView {

    void showDetailList(List<AccountProfitDetailRsBean.DataBean> data);
}
