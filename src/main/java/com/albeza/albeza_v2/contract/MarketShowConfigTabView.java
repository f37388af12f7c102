package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;

import java.util.List;

public interface MarketShowConfigTabView extends BaseView {

    /**
     * Receives the config tab entries plus the response count.
     */
    void showMarketShowConfigTab(List<SelectMarketShowConfigTabRsBean.DataBean> datas, int count);
}
