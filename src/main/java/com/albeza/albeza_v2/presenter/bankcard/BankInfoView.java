package com.albeza.albeza_v2.presenter.bankcard;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 实名绑卡 and 绑定结算卡: the bank a card number belongs to. It comes as onBankSelected, which
 * screens that name it onBankNameFetched receive under that name.
 */
public interface BankInfoView extends BaseView {

    default void onBankSelected(String bankName) {
        onBankNameFetched(bankName);
    }

    default void onBankNameFetched(String bankName) {
    }
}
