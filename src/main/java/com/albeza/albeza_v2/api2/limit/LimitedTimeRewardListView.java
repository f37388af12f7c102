package com.albeza.albeza_v2.api2.limit;

import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the limit requests report to their screen.
 */
public interface LimitedTimeRewardListView extends BaseView {

    void showDataList(List<LimitedTimeRewardListRsBean.DataBean> data, int count);
}
