package com.albeza.albeza_v2.api2.team;

import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the team requests report to their screen.
 */
public interface TeamTerminalListView extends BaseView {

    void onTerminalListLoaded(List<TerminalListPersonTeamAllRsBean.DataBean> data, int count, int pageNo);
}
