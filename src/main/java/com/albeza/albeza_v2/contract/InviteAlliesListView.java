package com.albeza.albeza_v2.contract;

import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the contract requests report to their screen.
 */
public interface InviteAlliesListView extends BaseView {

    void showInviteList(List<ExtendRewardListRsBean.DataBean> data, int count);
}
