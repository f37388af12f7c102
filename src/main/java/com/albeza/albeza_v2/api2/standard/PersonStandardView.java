package com.albeza.albeza_v2.api2.standard;

import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the standard requests report to their screen.
 */
public interface PersonStandardView extends BaseView {

    void showPersonStandardDetail(List<PersonStandardCountDetailInfo.Data> data, int count);
}
