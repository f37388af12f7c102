package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;

import java.util.List;

public interface LevelManagementView extends BaseView {

    /**
     * Receives the level list with no count.
     */
    void showLevelManagementData(List<LevelManagementRsBean.DataBean> datas);
}
