package com.albeza.albeza_v2.i.login;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AddUserFeedbackRsBean;

/**
 * Shows the result of a feedback submission made through AddFeedbackPresenter.
 */
public interface AddFeedbackView extends BaseView {
    //提交意见反馈结果
    void showAddFeedback(AddUserFeedbackRsBean info);
}
