package com.albeza.albeza_v2.mvp.card;

import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the card requests report to their screen.
 */
public interface SettleCardView extends BaseView {

    void showBankCards(List<BankCardInfo.DataBean> data);

    void onBankListFailed();
}
