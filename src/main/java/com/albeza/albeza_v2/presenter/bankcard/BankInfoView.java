package com.albeza.albeza_v2.presenter.bankcard;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 实名绑卡: the bank a card number belongs to.
 */
public interface BankInfoView extends BaseView {

    void onBankSelected(String bankName);
}
