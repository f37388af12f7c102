/*
 * Requests the banner advertisement list for an attached BannerView through a new AdvertPresenter.
 * On success it logs the response, hides the loading indicator and shows the list. On failure it
 * hides the indicator and shows the message.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.merchantstatus.AdvertPresenter;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.List;

/**
 * Loads the banner list through loadBanners(); the other IndexLoadAction methods do nothing here.
 */
public class BannerPresenter extends BasePresenter<BannerView> implements MerchantApi.IndexLoadAction {
    /**
     * Replaced each time loadBanners runs.
     */
    private AdvertPresenter bannerRequest;

    @Override
    public void prepare() {

    }

    @Override
    public void reqLoadIndexData() {

    }

    @Override
    public void loadBanners() {
        if (!isViewAttached())
            return;


        // The tag passed here is the simple name of AdvertPresenter, not of this class.
        bannerRequest = new AdvertPresenter(AdvertPresenter.class.getSimpleName(), mView);

        bannerRequest.requestBanners(new ResultCallback<List<ListAdverInfoRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
            @Override
            public void onSuccess(String tag, List<ListAdverInfoRsBean.DataBean> response) {
                // The list is concatenated into the log line through its toString, so a null
                // response is logged as null.
                app.shop.config.log.LogUtils.log("============ findBannerModel.reqFindBannerData:onSucess" + response);
                mView.hideLoading();
                mView.showBannerList(response);
            }
        });
    }

    @Override
    public void refresh() {

    }

    @Override
    public void cleanup() {

    }
}
