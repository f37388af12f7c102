package com.albeza.albeza_v2.api2.goods;

import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the goods requests report to their screen.
 */
public interface GoodsListView extends BaseView {

    void showGoodsList(List<BaseGoodsInfo.DataBean.GoodsInfosBean> data, int count);
}
