/*
 * View contract that receives the member info DataBean, with no count.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;

public interface MemberInfoView extends BaseView {

    void showMemberInfo(MemberInfoRsBean.DataBean datas);
}
