/*
 * Market show screen view: BaseView plus a callback receiving the loaded list.
 */
package com.albeza.albeza_v2.marketshow;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MarketShowListData;

import java.util.List;

public interface MarketShowView extends BaseView {

    void showMarketShowList(List<MarketShowListData.DataBean> list);

}
