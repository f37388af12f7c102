package com.albeza.albeza_v2.contract;

import com.albeza.albeza_v2.bean.ModelDescListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the contract requests report to their screen.
 */
public interface ModelDescView extends BaseView {

    void showActiveList(List<ModelDescListRsBean.DataBean> data, int count);
}
