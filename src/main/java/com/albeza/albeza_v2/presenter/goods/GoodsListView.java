/*
 * Receives a page of goods from GoodsListPresenter on one of two no-op hooks, chosen by the entry
 * point the screen called.
 */
package com.albeza.albeza_v2.presenter.goods;

import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the goods requests report to their screen.
 */
public interface GoodsListView extends BaseView {

    /**
     * Called for pages requested through reqGoodsList.
     */
    default void showDates(List<BaseGoodsInfo.DataBean.GoodsInfosBean> data, int count) {
    }

    /**
     * Called for pages requested through loadGoodsList.
     */
    default void showGoodsList(List<BaseGoodsInfo.DataBean.GoodsInfosBean> data, int count) {
    }
}
