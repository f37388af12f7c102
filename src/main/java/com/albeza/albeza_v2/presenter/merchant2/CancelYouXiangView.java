package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerCancelYouXiangStatusInfo;

/**
 * Shows the cancellation result that CancelYouXiangPresenter receives on success.
 */
public interface CancelYouXiangView extends BaseView {
    //注销邮享营销通道
    void showCancelYouXiangStatus(MerCancelYouXiangStatusInfo info);

}
