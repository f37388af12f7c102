package com.albeza.albeza_v2.api2.goods;

import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the goods requests report to their screen.
 */
public interface GoodsDetailsView extends BaseView {

    void showGoodsDetails(GoodsDetailsInfo.DataBean data);
}
