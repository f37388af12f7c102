package com.albeza.albeza_v2.mvp.standard;

import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the standard requests report to their screen.
 */
public interface PersonStandardView2 extends BaseView {

    void showPersonStandardCount(List<PersonStandardCountInfo.Data> data, int count);

    default void hideDropDown() {
    }
}
