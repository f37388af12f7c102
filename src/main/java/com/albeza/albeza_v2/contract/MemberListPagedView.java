/*
 * View contract that takes one page of member list entries with an int flag.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MemberListRsBean;

import java.util.List;

public interface MemberListPagedView extends BaseView {

    void showMemberListPage(List<MemberListRsBean.DataBean> datas, int flag);
}
