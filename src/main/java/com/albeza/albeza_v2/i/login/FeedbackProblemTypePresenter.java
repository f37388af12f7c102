/*
 * Loads the feedback problem types for an attached FeedbackProblemTypeView.
 * reqQueryFeedbackProblemType passes the parameter map to a new query helper built around the
 * view. Its callback hides the loading indicator, then shows the error message or the problem-type
 * response.
 */
package com.albeza.albeza_v2.i.login;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.QueryFeedbackProblemTypeRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

/**
 * 商户意见反馈问题类型查询功能
 */

public class FeedbackProblemTypePresenter extends BasePresenter<FeedbackProblemTypeView>
        implements MerchantApi.FeedbackProblemTypeRequest {
    private final static String TAG = "FeedbackProblemTypePresenter";

    /**
     * Its type shares this class's simple name, hence the full qualification. Each query
     * overwrites it.
     */
    private com.albeza.albeza_v2.h.login.FeedbackProblemTypePresenter problemTypeRequest;

    @Override
    public void reqQueryFeedbackProblemType(Map<String,Object> mParams) {
        // Returns without querying if no view is attached, so neither callback runs.
        if (!isViewAttached())
            return;

        problemTypeRequest = new com.albeza.albeza_v2.h.login.FeedbackProblemTypePresenter(mView);
        problemTypeRequest.queryFeedbackProblemTypes(mParams, new ResultCallback<QueryFeedbackProblemTypeRsBean>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
            @Override
            public void onSuccess(String tag, QueryFeedbackProblemTypeRsBean response) {
                mView.hideLoading();
                mView.showFeedbackProblemTypes(response);
            }
        });
    }
}
