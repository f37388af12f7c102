package com.albeza.albeza_v2.api2.dev;

import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the dev requests report to their screen.
 */
public interface DevMineAllView extends BaseView {

    void showActiveList(List<TerminalListPersonalAllRsBean.DataBean> data, int count);

    default void collapseFilterDropDown() {
    }
}
