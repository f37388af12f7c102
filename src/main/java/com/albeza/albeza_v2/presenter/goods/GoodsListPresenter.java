/*
 * Loads a page of goods and hands it to GoodsListView. reqGoodsList and loadGoodsList both go
 * through requestGoods, which sets pageNo and pageSize, merges the screen's filters and posts
 * through reqGoodsList. The reply's goodsInfos list and count are then passed on. The two entry
 * points differ only in which view method receives the page, showDates or showGoodsList, so one
 * screen can serve two lists from one presenter. Failures go to showError either way.
 */
package com.albeza.albeza_v2.presenter.goods;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.observer.ApiCodeObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import java.util.Map;

/**
 * Requests of the goods screens: sends the screen's parameters with the public ones
 * and hands the reply to the view.
 */
public class GoodsListPresenter extends BasePresenter<GoodsListView> {

    /**
     * The page goes to showDates.
     */
    public void reqGoodsList(int pageNo, int pageSize, Map<String, Object> params) {
        requestGoods(pageNo, pageSize, params, false);
    }

    /**
     * The page goes to showGoodsList.
     */
    public void loadGoodsList(int pageNo, int pageSize, Map<String, Object> params) {
        requestGoods(pageNo, pageSize, params, true);
    }

    /** asGoodsList: the screen takes the list as showGoodsList, else as showDates. */
    private void requestGoods(int pageNo, int pageSize, Map<String, Object> params, boolean asGoodsList) {
        // Without an attached view, nothing is shown or sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> request = ApiUtils.getPubParams();
        // pageNo and pageSize are put as int values after the public parameters.
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        // Filters are merged last, so a pageNo or pageSize in params overrides the arguments. For
        // example, pageNo 1 with params {pageNo: 3} fetches page 3.
        request.putAll(params);
        RetrofitManager.getInstance().getApi().reqGoodsList(request)
                .compose(RxSchedulers.<BaseGoodsInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<BaseGoodsInfo>())
                .as(mView.<BaseGoodsInfo>bindAutoDispose())
                .subscribe(new ApiCodeObserver<BaseGoodsInfo.DataBean>("reqGoodsList") {
                    @Override
                    public void onSuccess(String tag, int code, BaseGoodsInfo.DataBean data, int count) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // asGoodsList is captured per request, so each reply goes to the method
                        // chosen when its own request was made, even if another request is
                        // running.
                        if (asGoodsList) {
                            mView.showGoodsList(data.getGoodsInfos(), count);
                        } else {
                            mView.showDates(data.getGoodsInfos(), count);
                        }
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (!isViewAttached()) {
                            return;
                        }
                        mView.hideLoading();
                        // The failure code is dropped, and both entry points report errors the
                        // same way.
                        mView.showError(msg);
                    }
                });
    }
}
