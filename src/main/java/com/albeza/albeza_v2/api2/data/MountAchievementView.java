package com.albeza.albeza_v2.api2.data;

import com.albeza.albeza_v2.bean.MountAchievementInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the data requests report to their screen.
 */
public interface MountAchievementView extends BaseView {

    void showMountAchievement(MountAchievementInfo.Data data);
}
