/*
 * Screen side of the person transaction-count query, with no-op defaults so a screen implements
 * only what it uses.
 */
package com.albeza.albeza_v2.mvp.transcount;

import java.util.List;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the transcount requests report to their screen.
 */
public interface PersonTransCountView extends BaseView {

    /**
     * Forwards to onPersonCountLoaded, whose default does nothing; overriding this method stops
     * that forwarding.
     */
    default void onPersonTransCountLoaded(List<PersonTransCountInfo.Data> data, int count) {
        onPersonCountLoaded(data, count);
    }

    default void onPersonCountLoaded(List<PersonTransCountInfo.Data> data, int count) {
    }

    default void hideDropDown() {
    }

    default void onPauseCollapse() {
    }
}
