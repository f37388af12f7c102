package com.albeza.albeza_v2.contract.history;

import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the history requests report to their screen.
 */
public interface HistoricalDataView extends BaseView {

    void showHistoryData(List<HisMarketShowListRsBean.DataBean> data, int count);
}
