package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BalanceTypeRsBean;

public interface BalanceTypeView extends BaseView {

    /**
     * Receives the balance type DataBean, with no count.
     */
    void showBalanceType(BalanceTypeRsBean.DataBean data);
}
