/*
 * Loads one page of the member list into a MemberListView. reqMemberListData implements the method
 * of the imported MerchantApi.MemberListRequest interface. It shows loading, builds the request
 * object around the view and forwards pageNo, pageSize and mParams. The callback hides loading,
 * then either shows the list with its count or reports the failure by its error code.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.albeza_v2.api2.MerchantApi.MemberListRequest;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.CodeResultCallback;

import java.util.List;
import java.util.Map;

public class MemberListPresenter extends BasePresenter<MemberListView> implements MemberListRequest {

    private static final String TAG = "MemberListPresenter";
    /**
     * Written with its full package name because the simple name MemberListRequest already names
     * the imported MerchantApi interface that this class implements.
     */
    private com.albeza.albeza_v2.model.request.MemberListRequest request;

    @Override
    public void reqMemberListData(int pageNo, int pageSize, Map<String, Object> mParams) {
        // A detached view stops the call before loading or the request starts.
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        request = new com.albeza.albeza_v2.model.request.MemberListRequest(view);
        // The page numbers and the filter map reach reqMemberList unchanged; nothing is validated
        // here.
        request.reqMemberList(pageNo, pageSize, mParams, new CodeResultCallback<List<MemberListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<MemberListRsBean.DataBean> datas, int count) {
                view.hideLoading();
                // The list and count go to the view as received.
                view.showMemberList(datas, count);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                if (code == ErrorResumeFunction.NETWORK_ERROR) {
                    // Only NETWORK_ERROR goes to showNetworkError; every other code becomes a
                    // message for showError.
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
