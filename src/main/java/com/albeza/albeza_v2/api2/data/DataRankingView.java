package com.albeza.albeza_v2.api2.data;

import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the data requests report to their screen.
 */
public interface DataRankingView extends BaseView {

    void showDataRanking(List<DataRankingInfo.Data> data, int count);
}
