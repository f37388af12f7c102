package com.albeza.albeza_v2.presenter.profit;

import com.albeza.albeza_v2.bean.MyProfitTypeListInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the profit requests report to their screen.
 */
public interface ProfitTypeView extends BaseView {

    void onProfitTypesLoaded(List<MyProfitTypeListInfo.Data> data, int count);
}
