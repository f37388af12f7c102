package com.albeza.albeza_v2.mvp.standard;

import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the standard requests report to their screen.
 */
public interface TeamStandardView extends BaseView {

    void showTeamStandardCount(PersonStandardCountTeamInfo.Data data, int count);
}
