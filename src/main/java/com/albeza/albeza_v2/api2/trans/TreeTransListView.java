package com.albeza.albeza_v2.api2.trans;

import com.albeza.albeza_v2.bean.TreeTransListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the team's trade data request reports to its screen.
 */
public interface TreeTransListView extends BaseView {

    void showTreeTransList(List<TreeTransListRsBean.DataBean> data, int count);
}
