/*
 * Screen contract for the withdrawal information; errors come through BaseView's showError rather
 * than through this method.
 */
package com.albeza.albeza_v2.api2.wallet;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CloudHappySendWithdrawalsInfo;

/**
 * 提现信息(到账卡、限额、费率)
 */
public interface WithdrawalInfoView extends BaseView {

    void showWithdrawalInfo(CloudHappySendWithdrawalsInfo data);
}
