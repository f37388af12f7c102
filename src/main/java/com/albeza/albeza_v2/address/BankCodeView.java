/*
 * Receives the bank code response from BankCodePresenter once its query succeeds.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetBankCodeInfoRsBean;

public interface BankCodeView extends BaseView {

    void showBankCode(GetBankCodeInfoRsBean exchangeStatusInfo);
}
