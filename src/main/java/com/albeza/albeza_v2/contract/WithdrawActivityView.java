package com.albeza.albeza_v2.contract;

import com.albeza.albeza_v2.bean.CashWithDrawalRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the contract requests report to their screen.
 */
public interface WithdrawActivityView extends BaseView {

    void onWithdrawSuccess(CashWithDrawalRsBean.DataBean data);

    void onWithdrawFailed(String msg);
}
