package com.albeza.albeza_v2.api2.profitcount;

import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/**
 * 收益统计: one page of profit totals by day or month.
 */
public interface MyProfitCountView extends BaseView {
    void showProfitCount(List<MyProfitCountInfo.Data> data, int count);
}
