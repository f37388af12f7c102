/*
 * Screen side of the three activate requests; each method receives the data part of one reply, and
 * ActivatePresenter calls it only on success.
 */
package com.albeza.albeza_v2.presenter.activate;

import com.albeza.albeza_v2.bean.ActiverewardinfoRsBean;
import com.albeza.albeza_v2.bean.StandardRewardInfoRsBean;
import com.albeza.albeza_v2.bean.UnstandardRecudeInfoRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the activate requests report to their screen.
 */
public interface ActivateView extends BaseView {

    /**
     * Called by loadDetail.
     */
    void onActiveRewardInfo(ActiverewardinfoRsBean.DataBean data);

    /**
     * Called by loadExamineDetail.
     */
    void onStandardRewardInfo(StandardRewardInfoRsBean.DataBean data);

    /**
     * Called by loadUnstandardReduce.
     */
    void onUnstandardReduceInfo(UnstandardRecudeInfoRsBean.DataBean data);
}
