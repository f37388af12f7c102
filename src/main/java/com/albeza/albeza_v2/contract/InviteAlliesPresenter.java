/*
 * Loads one page of the extend-reward list and passes the rows and count to showInviteList, or the
 * message to showError. The request map is layered: public parameters first, then page number and
 * size, then the caller's own entries. Each later write wins on any shared key.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the contract screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class InviteAlliesPresenter extends BasePresenter<InviteAlliesListView> {

    /**
     * params must not be null, since Map.putAll rejects a null map. pageNo and pageSize are sent
     * as given, with no range check here.
     */
    public void reqExtendRewardListData(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        // Written after the paging keys, so a caller entry overrides them. For example, pageNo 2,
        // pageSize 20 and params {"pageNo": 1} produce a request for page 1 with size 20.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqExtendRewardList(request)
                .compose(RxSchedulers.<ExtendRewardListRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<ExtendRewardListRsBean>())
                .as(mView.<ExtendRewardListRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<ExtendRewardListRsBean.DataBean>>("reqExtendRewardList") {
                    @Override
                    public void onSuccess(String tag, int code, List<ExtendRewardListRsBean.DataBean> data, int count) {
                        // The page may arrive after the screen detached; the check drops it rather
                        // than calling a gone view.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showInviteList(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Loading is hidden before the error is shown, so a failed page load does
                        // not leave the screen in its loading state.
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
