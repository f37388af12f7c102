package com.albeza.albeza_v2.mvp.active;

import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the active requests report to their screen.
 */
public interface TeamActiveCountView extends BaseView {

    void onTeamActiveCountLoaded(PersonActiveCountTeamInfo.Data data, int count);
}
