package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;

public interface MemberInfoCountView extends BaseView {

    /**
     * Receives the member count DataBean, with no count attached.
     */
    void showMemberInfoCount(MemberInfoCountDayMonthRsBean.DataBean data);
}
