/*
 * Pages through station messages with a StationMessageRequest, driven by the page number, page
 * size and extra parameters passed to requestPage. The view receives the page with its total and
 * the callback string named loadMore, or the error message.
 */
package com.albeza.albeza_v2.i.notice;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.model.notice.StationMessageRequest;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.List;
import java.util.Map;

public class StationMessagePresenter extends BasePresenter<StationMessageView>
        implements MerchantApi.PagedListRequest {

    private static final String TAG = "StationMessagePresenter";

    /**
     * Overwritten on each page request.
     */
    private StationMessageRequest messageRequest;

    @Override
    public void requestPage(int pageNo, int pageSize, Map<String, Object> mParams) {
        if(!isViewAttached())
            return;
        mView.showLoading();
        messageRequest = new StationMessageRequest(mView);
        // Page number, size and map go to the request exactly as received.
        messageRequest.queryStationMessages(pageNo, pageSize, mParams, new ApiCallbacks.CountResultCallback<List<StationMessageInfoListRsBean.DataBean>>() {

            @Override
            public void onFailure(String loadMore, String msg) {
                // On failure only the message is shown; the loadMore string is not passed on.
                mView.showError(msg);
            }

            @Override
            public void onSucceed(String loadMore,
                          List<StationMessageInfoListRsBean.DataBean> data,int total) {
                mView.showStationMessages(loadMore, data, total);
            }
        });
    }
}
