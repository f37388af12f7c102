/*
 * Screen side of the bill request; showProfit receives the reply data from ProfitDetailPresenter.
 */
package com.albeza.albeza_v2.presenter.profit;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CloudPayProfitDetailNewInfo;

/**
 * 收益钱包账单(收入/提现)
 */
public interface ProfitDetailView extends BaseView {

    void showProfit(CloudPayProfitDetailNewInfo data);
}
