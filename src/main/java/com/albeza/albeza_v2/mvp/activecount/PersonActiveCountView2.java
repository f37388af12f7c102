package com.albeza.albeza_v2.mvp.activecount;

import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the activecount requests report to their screen.
 */
public interface PersonActiveCountView2 extends BaseView {

    void onPersonActiveCount(List<PersonActiveCountInfo.Data> data, int count);

    default void collapseDropDownIfExpanded() {
    }
}
