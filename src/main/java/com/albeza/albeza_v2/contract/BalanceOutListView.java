package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BalanceOutListRsBean;

public interface BalanceOutListView extends BaseView {

    /**
     * Receives one page's DataBean along with its response count.
     */
    void showBalance(BalanceOutListRsBean.DataBean datas, int count);
}
