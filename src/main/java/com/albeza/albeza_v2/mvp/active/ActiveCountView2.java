package com.albeza.albeza_v2.mvp.active;

import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the active requests report to their screen.
 */
public interface ActiveCountView2 extends BaseView {

    void onPersonActiveCountLoaded(List<PersonActiveCountInfo.Data> data, int count);

    default void hideDropDown() {
    }
}
