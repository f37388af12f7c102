package com.albeza.albeza_v2.api2.trans;

import com.albeza.albeza_v2.api.TradeTypeListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the trans requests report to their screen.
 */
public interface TradeTypeView extends BaseView {

    void showTradeTypes(List<TradeTypeListRsBean.DataBean> data, int count);
}
