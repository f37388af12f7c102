/*
 * Fetches a CouponEnterListInfo through CouponEnterListModel for the attached CouponEnterListView.
 * reqCouponEnterList shows loading, builds a model bound to the view and forwards the caller's
 * parameter map to loadCouponEnterList. Either callback branch hides loading first, then shows the
 * error message or passes the result to showCouponEnterList.
 */
package com.albeza.albeza_v2.presenter.coupon;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.model.coupon.CouponEnterListModel;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

/**
 * @描述 商户卡券报名列表请求
 */
public class CouponEnterListPresenter extends BasePresenter<CouponEnterListView> implements MerchantApi.CouponEnterListRequest {

    private CouponEnterListModel request;

    @Override
    public void reqCouponEnterList(Map<String, Object> mParams) {
        // When isViewAttached() is false, the call returns before loading is shown or any model is
        // created.
        if (!isViewAttached()) return;
        mView.showLoading();
        request = new CouponEnterListModel(mView);
        request.loadCouponEnterList(mParams, new ApiCallbacks.ResultCallback<CouponEnterListInfo>() {
            @Override
            public void onError(String tag, String message) {
                mView.hideLoading();
                mView.showError(message);

            }

            @Override
            public void onSuccess(String tag, CouponEnterListInfo response) {
                mView.hideLoading();
                mView.showCouponEnterList(response);
            }
        });

    }

}
