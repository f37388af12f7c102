package com.albeza.albeza_v2.api2.trans;

import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the trans requests report to their screen.
 */
public interface TransListView extends BaseView {

    void showTransList(List<TransListRsBean.DataBean> data, int count);
}
