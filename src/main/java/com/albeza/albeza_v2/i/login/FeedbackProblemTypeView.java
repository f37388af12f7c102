package com.albeza.albeza_v2.i.login;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.QueryFeedbackProblemTypeRsBean;

/**
 * Shows the feedback problem types that FeedbackProblemTypePresenter returns on success.
 */
public interface FeedbackProblemTypeView extends BaseView {
    //意见反馈问题查询
    void showFeedbackProblemTypes(QueryFeedbackProblemTypeRsBean info);
}
