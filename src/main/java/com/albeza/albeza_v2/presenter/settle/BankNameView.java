package com.albeza.albeza_v2.presenter.settle;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 绑定结算卡: the bank a card number belongs to.
 */
public interface BankNameView extends BaseView {

    void onBankNameFetched(String bankName);
}
