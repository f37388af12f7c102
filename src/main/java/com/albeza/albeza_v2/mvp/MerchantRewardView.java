/*
 * Receives the complete reward response bean, including its header, from MerchantRewardPresenter.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantRewardRsBean;

public interface MerchantRewardView extends BaseView {
    void showMerchantReward(MerchantRewardRsBean merchantRewardRsBean);
}
