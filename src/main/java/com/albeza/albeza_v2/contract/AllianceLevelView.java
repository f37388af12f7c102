package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;

import java.util.List;

public interface AllianceLevelView extends BaseView {

    /**
     * Receives the alliance level list and the count that came with it.
     */
    void showAllianceLevels(List<AllianceLeveListRsBean.DataBean> datas, int count);
}
