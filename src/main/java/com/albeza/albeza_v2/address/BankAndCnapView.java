/*
 * Screen callback through which a presenter delivers loaded BankAndCnapInfo.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;

public interface BankAndCnapView extends BaseView {
    void showBankAndCnap(BankAndCnapInfo rs);
}
