package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerQueryYouXiangStatusInfo;

/**
 * Shows the YouXiang status response that QueryYouXiangStatusPresenter receives on success.
 */
public interface QueryYouXiangStatusView extends BaseView {
    //邮享账户信息查询
    void showQueryYouXiangStatus(MerQueryYouXiangStatusInfo info);
}
