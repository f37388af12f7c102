/*
 * Counts unread messages through an UnreadMsgRequest using a parameter map. The callback here also
 * carries a numeric code, so failures reach the UnreadMsgView as code plus message rather than
 * through showError.
 */
package com.albeza.albeza_v2.i.notice;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CountUnReadMsgRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.model.notice.UnreadMsgRequest;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

public class UnreadMsgPresenter extends BasePresenter<UnreadMsgView> implements
        MerchantApi.DetailRequest {

    private static final String TAG = "UnreadMsgPresenter";

    /**
     * Reassigned per call.
     */
    private UnreadMsgRequest unreadRequest;

    @Override
    public void requestDetail(Map<String, Object> mParams) {
        // Without an attached view the count is not requested.
        if(!isViewAttached())
            return;
        mView.showLoading();
        unreadRequest = new UnreadMsgRequest(mView);
        // Success passes on only the data; tag, code and total are dropped.
        unreadRequest.countUnreadMsg(mParams, new ApiCallbacks.CodeResultCallback<CountUnReadMsgRsBean.DataBean>() {

            @Override
            public void onFailure(String tag, int code, String errMsg) {
                mView.hideLoading();
                mView.showUnreadError(code, errMsg);
            }

            @Override
            public void onSucceed(String tag, int code, CountUnReadMsgRsBean.DataBean data, int total) {
                mView.hideLoading();
                mView.showUnreadCount(data);
            }

        });
    }
}
