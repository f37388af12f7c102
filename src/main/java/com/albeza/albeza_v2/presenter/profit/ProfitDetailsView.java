package com.albeza.albeza_v2.presenter.profit;

import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the profit requests report to their screen.
 */
public interface ProfitDetailsView extends BaseView {

    void onProfitDetailsLoaded(MyProfitDetailsInfo.Data data, int count);
}
