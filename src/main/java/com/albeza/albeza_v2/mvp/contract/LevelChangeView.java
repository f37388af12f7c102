package com.albeza.albeza_v2.mvp.contract;

import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the contract requests report to their screen.
 */
public interface LevelChangeView extends BaseView {

    void showUserLevelData(UserleveldataRsBean.DataBean data, int count);
}
