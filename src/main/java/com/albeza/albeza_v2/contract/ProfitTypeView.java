package com.albeza.albeza_v2.contract;

import com.albeza.albeza_v2.bean.ProfitTypeListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the contract requests report to their screen.
 */
public interface ProfitTypeView extends BaseView {

    void showProfitTypes(List<ProfitTypeListRsBean.DataBean> data, int count);
}
