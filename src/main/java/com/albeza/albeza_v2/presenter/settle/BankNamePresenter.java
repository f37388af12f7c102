package com.albeza.albeza_v2.presenter.settle;

import com.albeza.albeza_v2.presenter.bankcard.BankInfoPresenter;

/**
 * 绑定结算卡: the bank name lookup under the name the settle card screen binds; the request and
 * its reply are BankInfoPresenter's.
 */
public class BankNamePresenter extends BankInfoPresenter {
}
