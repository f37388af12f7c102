package com.albeza.albeza_v2.mvp.contract;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MyInviterRsBean;

/**
 * 我的邀请人: the inviter's data, and the end of a request identified by its api code.
 */
public interface InviterView extends BaseView {

    void showInviterData(MyInviterRsBean.DataBean data, int count);

    void onLoadingFinished(String apiCode, String result);
}
