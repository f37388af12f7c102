package com.albeza.albeza_v2.mvp.activecount;

import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the activecount requests report to their screen.
 */
public interface TeamActiveCountView extends BaseView {

    void onTeamActiveCount(PersonActiveCountTeamInfo.Data data, int count);
}
