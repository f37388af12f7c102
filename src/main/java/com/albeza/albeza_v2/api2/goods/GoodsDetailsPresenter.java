package com.albeza.albeza_v2.api2.goods;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the goods screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class GoodsDetailsPresenter extends BasePresenter<GoodsDetailsView> {

    public void reqGoodsDetails(String goodsNo, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        request.put("goodsNo", goodsNo);
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqGoodsDetails(request)
                .compose(RxSchedulers.<GoodsDetailsInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<GoodsDetailsInfo>())
                .as(mView.<GoodsDetailsInfo>bindAutoDispose())
                .subscribe(new ApiCodeObserver<GoodsDetailsInfo.DataBean>("reqGoodsDetails") {
                    @Override
                    public void onSuccess(String tag, int code, GoodsDetailsInfo.DataBean data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showGoodsDetails(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
