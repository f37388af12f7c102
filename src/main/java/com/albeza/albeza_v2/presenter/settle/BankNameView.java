package com.albeza.albeza_v2.presenter.settle;

import com.albeza.albeza_v2.presenter.bankcard.BankInfoView;

/**
 * 绑定结算卡: the bank a card number belongs to, under the name the settle card screen implements;
 * the callbacks are BankInfoView's (this screen takes onBankNameFetched).
 */
public interface BankNameView extends BankInfoView {
}
