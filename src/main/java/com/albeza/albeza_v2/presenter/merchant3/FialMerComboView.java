/*
 * Declares the success callback that FialMerComboPresenter calls with a FialMerComboInfo after
 * hiding loading.
 */
package com.albeza.albeza_v2.presenter.merchant3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.FialMerComboInfo;

/**
 * @描述 定额套餐
 */
public interface FialMerComboView extends BaseView {

    void showFialMerCombo(FialMerComboInfo fialMerComboInfo);
}
