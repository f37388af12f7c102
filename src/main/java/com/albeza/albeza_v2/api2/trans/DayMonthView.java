package com.albeza.albeza_v2.api2.trans;

import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the trans requests report to their screen.
 */
public interface DayMonthView extends BaseView {

    void showTransListDayMonthData(TransListDayMonthRsBean.DataBean data, int count);
}
