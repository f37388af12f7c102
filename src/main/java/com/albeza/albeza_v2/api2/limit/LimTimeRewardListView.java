package com.albeza.albeza_v2.api2.limit;

import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the limit requests report to their screen.
 */
public interface LimTimeRewardListView extends BaseView {

    void showDataList(List<LimtimerewardlistRsBean.DataBean> data, int count);
}
