/*
 * Screen contract for the profit balance; failures reach the screen through BaseView's showError.
 */
package com.albeza.albeza_v2.api2.wallet;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CloudPayProfitNewInfo;

/**
 * 收益钱包余额
 */
public interface ProfitMoneyView extends BaseView {

    void showProfitInfo(CloudPayProfitNewInfo data);
}
