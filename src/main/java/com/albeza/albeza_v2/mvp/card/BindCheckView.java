package com.albeza.albeza_v2.mvp.card;

import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the card requests report to their screen.
 */
public interface BindCheckView extends BaseView {

    void showBankList(List<BankInfo.DataBean> data);

    void onBankListFailed();
}
