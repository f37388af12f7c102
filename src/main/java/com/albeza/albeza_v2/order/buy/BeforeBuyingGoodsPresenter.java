/*
 * Fetches data for a goods number through a helper with the same simple name in the goods
 * presenter package, and shows it on the attached BeforeBuyingGoodsView. The helper's callback
 * already yields the DataBean rather than a whole response. Loading is shown before the request
 * and hidden in both callbacks before the error or the data is delivered.
 */
package com.albeza.albeza_v2.order.buy;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi.ValueCallback2;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;

public class BeforeBuyingGoodsPresenter extends BasePresenter<BeforeBuyingGoodsView> implements ValueCallback2 {
    private final static String TAG = "BeforeBuyingGoodsPresenter";

    private com.albeza.albeza_v2.presenter.goods.BeforeBuyingGoodsPresenter request;

    @Override
    public void queryBeforeBuyingGoods(String goodsNo) {
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        request = new com.albeza.albeza_v2.presenter.goods.BeforeBuyingGoodsPresenter(view);

        request.queryBeforeBuyingGoods(goodsNo, new ResultCallback<BeforeBuyingGoodsInfo.DataBean>() {

            @Override
            public void onError(String commandTag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String commandTag, BeforeBuyingGoodsInfo.DataBean dataBean) {
                view.hideLoading();
                view.showBeforeBuyingGoodsInfo(dataBean);
            }
        });
    }
}
