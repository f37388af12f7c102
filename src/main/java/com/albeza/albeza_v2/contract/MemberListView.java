package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MemberListRsBean;

import java.util.List;

/**
 * 团队成员列表: the member page the presenters hand over as showMemberList, which the team screen
 * takes as showMemberListData.
 */
public interface MemberListView extends BaseView {

    default void showMemberList(List<MemberListRsBean.DataBean> data, int count) {
        showMemberListData(data, count);
    }

    void showMemberListData(List<MemberListRsBean.DataBean> data, int count);
}
