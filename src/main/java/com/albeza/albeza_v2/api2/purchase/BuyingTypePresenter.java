/*
 * Fetches the list of buying types. requestBuyingTypes sends only the public parameters, with no
 * paging or filters. The observer tagged reqListBuyingType hands the list to onBuyingTypesLoaded,
 * or the message to onRequestError. Both callbacks have empty default bodies in BuyingTypeView, so
 * a screen that overrides neither only sees the loading indicator come and go.
 */
package com.albeza.albeza_v2.api2.purchase;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.List;
import java.util.Map;

/**
 * Requests of the purchase screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class BuyingTypePresenter extends BasePresenter<BuyingTypeView> {

    public void requestBuyingTypes() {
        // With no view attached, nothing is requested and showLoading is not called, so no
        // hideLoading is owed either.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        RetrofitManager.getInstance().getApi().reqListBuyingType(request)
                .compose(RxSchedulers.<ListBuyingTypeRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<ListBuyingTypeRsBean>())
                .as(mView.<ListBuyingTypeRsBean>bindAutoDispose())
                .subscribe(new ApiCodeObserver<List<ListBuyingTypeRsBean.DataBean>>("reqListBuyingType") {
                    @Override
                    public void onSuccess(String tag, int code, List<ListBuyingTypeRsBean.DataBean> data, int count) {
                        // Rechecked because the reply can arrive after the screen detached. The
                        // reply's count argument is not passed on; only the list reaches the view.
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onBuyingTypesLoaded(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.onRequestError(msg);
                    }
                });
    }
}
