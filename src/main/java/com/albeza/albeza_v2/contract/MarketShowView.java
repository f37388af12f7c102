package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MarketShowListData;

import java.util.List;

public interface MarketShowView extends BaseView {

    /**
     * Receives the market show list and the count returned with it.
     */
    void showMarketShowList(List<MarketShowListData.DataBean> datas, int count);
}
