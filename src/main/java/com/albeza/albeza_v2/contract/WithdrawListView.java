package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;

public interface WithdrawListView extends BaseView {

    /**
     * Receives one page's DataBean and the count from that response.
     */
    void showWithdrawList(WithdrawllistRsBean.DataBean datas, int count);
}
