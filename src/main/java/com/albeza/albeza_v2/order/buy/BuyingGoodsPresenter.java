/*
 * Sends the caller's parameter map through the goods-package helper's queryBuyingGoods and reports
 * to the attached BuyingGoodsView. The helper yields the DataBean directly. Loading is shown only
 * after the attachment check, and it is hidden in each callback before showError or
 * showBuyingGoodsInfo runs.
 */
package com.albeza.albeza_v2.order.buy;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi.BuyingGoodsRequest;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;

import java.util.Map;

/**
 * call buyingGoods interface by mvp.
 */
public class BuyingGoodsPresenter extends BasePresenter<BuyingGoodsView> implements BuyingGoodsRequest {
    private final static String TAG = "BuyingGoodsPresenter";

    private com.albeza.albeza_v2.presenter.goods.BuyingGoodsPresenter request;

    @Override
    public void reqBuyingGoods(Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        // Because this follows the attachment check, a call with no attached view never turns
        // loading on.
        view.showLoading();
        request = new com.albeza.albeza_v2.presenter.goods.BuyingGoodsPresenter(view);

        request.queryBuyingGoods(mParams, new ResultCallback<BuyingGoodsInfo.DataBean>() {

            @Override
            public void onError(String commandTag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String commandTag, BuyingGoodsInfo.DataBean dataBean) {
                view.hideLoading();
                view.showBuyingGoodsInfo(dataBean);
            }

        });
    }

}
