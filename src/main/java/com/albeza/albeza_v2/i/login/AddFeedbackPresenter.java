/*
 * Submits user feedback for an attached AddFeedbackView. submitFeedback hands the caller's
 * parameter map to a new AddUserFeedbackPresenter built around the view. Its callback hides the
 * loading indicator, then shows either the error message or the submission result.
 */
package com.albeza.albeza_v2.i.login;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.AddUserFeedbackRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.h.login.AddUserFeedbackPresenter;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

public class AddFeedbackPresenter extends BasePresenter<AddFeedbackView> implements MerchantApi.FeedbackSubmitRequest {
    private final static String TAG = "AddFeedbackPresenter";

    /**
     * Overwritten on each submitFeedback call, so it refers only to the latest helper.
     */
    private AddUserFeedbackPresenter addFeedbackRequest;

    @Override
    public void submitFeedback(Map<String, Object> mParams) {
        // When no view is attached, the feedback is not sent at all.
        if (!isViewAttached())
            return;

        addFeedbackRequest = new AddUserFeedbackPresenter(mView);
        addFeedbackRequest.submitUserFeedback(mParams, new ResultCallback<AddUserFeedbackRsBean>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, AddUserFeedbackRsBean response) {
                mView.hideLoading();
                mView.showAddFeedback(response);
            }
        });
    }
}
