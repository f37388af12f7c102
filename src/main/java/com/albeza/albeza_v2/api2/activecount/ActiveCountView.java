package com.albeza.albeza_v2.api2.activecount;

import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the activecount requests report to their screen.
 */
public interface ActiveCountView extends BaseView {

    void showDetailList(List<PersonActiveCountDetailInfo.Data> data, int count);
}
