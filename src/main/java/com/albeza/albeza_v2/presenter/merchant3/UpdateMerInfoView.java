/*
 * Declares the callback UpdateMerInfoPresenter uses to pass on the MerchantUpdateMerInfo from a
 * successful update.
 */
package com.albeza.albeza_v2.presenter.merchant3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantUpdateMerInfo;

/**
 * @描述 商户修改信息
 */
public interface UpdateMerInfoView extends BaseView {

    void showUpdateMerInfo(MerchantUpdateMerInfo updateMerInfo);

}
