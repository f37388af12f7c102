/*
 * Loads team leader data for the filters in mParams and shows it in a TeamLeaderListView.
 * loadTeamLeaderList implements the method from MerchantApi.SubmitRequest. It shows loading,
 * builds a TeamLeaderListRequest around the view and forwards the map. The callback hides loading,
 * then either passes the tag and DataBean on, or reports the failure by error code.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.albeza_v2.api2.MerchantApi.SubmitRequest;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.CodeResultCallback;
import com.albeza.albeza_v2.model.request.TeamLeaderListRequest;

import java.util.Map;

public class TeamLeaderListPresenter extends BasePresenter<TeamLeaderListView> implements SubmitRequest {

    private static final String TAG = "TeamLeaderListPresenter";
    /**
     * Overwritten on every call, so only the newest request is referenced.
     */
    private TeamLeaderListRequest request;

    @Override
    public void loadTeamLeaderList(Map<String, Object> mParams) {
        // With no attached view, the request is skipped.
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        request = new TeamLeaderListRequest(view);
        // mParams goes to reqTeamLeaderList as given; no keys are added or checked.
        request.reqTeamLeaderList(mParams, new CodeResultCallback<ShowTeamLeaderListRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, ShowTeamLeaderListRsBean.DataBean datas, int count) {
                view.hideLoading();
                // The tag fills the view parameter named method.
                view.showTeamLeaderList(tag, datas);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // NETWORK_ERROR keeps its code for showNetworkError; any other code reaches
                // showError as the message only.
                if (code == ErrorResumeFunction.NETWORK_ERROR) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
