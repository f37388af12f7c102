package com.albeza.albeza_v2.mvp.active;

import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the team active count request reports to its screen. The totals come as
 * onTeamActiveCountLoaded, which screens that name it onTeamActiveCount receive under that name.
 */
public interface TeamActiveCountView extends BaseView {

    default void onTeamActiveCountLoaded(PersonActiveCountTeamInfo.Data data, int count) {
        onTeamActiveCount(data, count);
    }

    default void onTeamActiveCount(PersonActiveCountTeamInfo.Data data, int count) {
    }
}
