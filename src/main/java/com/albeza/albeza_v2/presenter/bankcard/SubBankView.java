package com.albeza.albeza_v2.presenter.bankcard;

import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the bankcard and settle requests report to their screen: the sub-bank list comes as
 * onSubBankList, which screens that name it onSubBankListLoaded receive under that name.
 */
public interface SubBankView extends BaseView {

    default void onSubBankList(List<SubBankInfo.DataBean> data) {
        onSubBankListLoaded(data);
    }

    default void onSubBankListLoaded(List<SubBankInfo.DataBean> data) {
    }

    void onSubBankEmpty();
}
