/*
 * Loads one page of team members into a MemberListView. It implements the same
 * MerchantApi.MemberListRequest method as MemberListPresenter, so either presenter can be used
 * behind that interface. The call shows loading, creates a TeamMemberListRequest around the view
 * and forwards pageNo, pageSize and mParams. The callback hides loading, then either shows the
 * list or routes the failure by its code.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.albeza_v2.api2.MerchantApi.MemberListRequest;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.CodeResultCallback;
import com.albeza.albeza_v2.model.request.TeamMemberListRequest;

import java.util.List;
import java.util.Map;

public class TeamMemberListPresenter extends BasePresenter<MemberListView> implements MemberListRequest {

    private static final String TAG = "TeamMemberListPresenter";
    /**
     * Replaced on each call, so it holds only the latest request.
     */
    private TeamMemberListRequest request;

    @Override
    public void reqMemberListData(int pageNo, int pageSize, Map<String, Object> mParams) {
        // A detached view means an early return, with no request sent.
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        request = new TeamMemberListRequest(view);
        // Paging values and filters go to reqTeamMemberList unchanged.
        request.reqTeamMemberList(pageNo, pageSize, mParams, new CodeResultCallback<List<MemberListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<MemberListRsBean.DataBean> datas, int count) {
                view.hideLoading();
                // The list and count go to the same showMemberList as MemberListPresenter.
                view.showMemberList(datas, count);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                if (code == ErrorResumeFunction.NETWORK_ERROR) {
                    // NETWORK_ERROR goes to showNetworkError with its code; other codes pass only
                    // the message to showError.
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
