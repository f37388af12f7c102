/*
 * Screen side of the team transaction-count query.
 */
package com.albeza.albeza_v2.mvp.transcount;

import java.util.List;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the transcount requests report to their screen.
 */
public interface TeamTransCountView extends BaseView {

    /**
     * Forwards to onTeamCountLoaded, so a screen may override either name; overriding this one
     * bypasses the other.
     */
    default void onTeamTransCountLoaded(List<PersonTransCountInfo.Data> data, int count) {
        onTeamCountLoaded(data, count);
    }

    default void onTeamCountLoaded(List<PersonTransCountInfo.Data> data, int count) {
    }
}
