/*
 * Screen contract for the withdrawal result; failures arrive through BaseView's showError instead.
 */
package com.albeza.albeza_v2.api2.wallet;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CloudCloudCashInfo;

/**
 * 余额提现
 */
public interface CashResultView extends BaseView {

    void onCashResult(CloudCloudCashInfo data);
}
