/*
 * Fetches a CouponBonusCountInfo through CouponBonusCountModel and hands it to the attached
 * CouponBonusCountView. reqCouponBonusCount shows loading, then passes the caller's parameter map
 * unchanged to loadCouponBonusCount along with a callback. Either callback branch hides loading
 * before showing the error message or the result.
 */
package com.albeza.albeza_v2.presenter.coupon;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CouponBonusCountInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.model.coupon.CouponBonusCountModel;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

/**
 * @描述 商户查看红包统计
 */
public class CouponBonusCountPresenter extends BasePresenter<CouponBonusCountView> implements MerchantApi.CouponBonusCountRequest {

    /**
     * Replaced with a new model on every request, so it refers only to the most recent call.
     */
    private CouponBonusCountModel request;

    @Override
    public void reqCouponBonusCount(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        mView.showLoading();
        request = new CouponBonusCountModel(mView);
        request.loadCouponBonusCount(mParams, new ApiCallbacks.ResultCallback<CouponBonusCountInfo>() {
            @Override
            public void onError(String tag, String message) {
                mView.hideLoading();
                mView.showError(message);
            }

            @Override
            public void onSuccess(String tag, CouponBonusCountInfo response) {
                mView.hideLoading();
                mView.showCouponBonusCount(response);
            }
        });
    }

}
