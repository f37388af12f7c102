/*
 * View contract that receives the callback tag as method, plus the team leader DataBean.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;

public interface TeamLeaderListView extends BaseView {

    void showTeamLeaderList(String method, ShowTeamLeaderListRsBean.DataBean res);
}
