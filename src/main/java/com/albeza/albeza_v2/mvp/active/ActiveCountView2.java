package com.albeza.albeza_v2.mvp.active;

import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the person active count request reports to its screen. The rows come as
 * onPersonActiveCountLoaded, which screens that name it onPersonActiveCount receive under that name.
 */
public interface ActiveCountView2 extends BaseView {

    default void onPersonActiveCountLoaded(List<PersonActiveCountInfo.Data> data, int count) {
        onPersonActiveCount(data, count);
    }

    default void onPersonActiveCount(List<PersonActiveCountInfo.Data> data, int count) {
    }

    default void hideDropDown() {
    }

    default void collapseDropDownIfExpanded() {
    }
}
