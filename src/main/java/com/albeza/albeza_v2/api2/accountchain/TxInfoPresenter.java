/*
 * Queries transaction details for a TxInfoView. queryTxInfo shows loading, wraps the view in the
 * chain-package TxInfoPresenter and forwards the map with a callback typed to
 * GetTxInfoRsBean.DataBean. Both branches hide loading, then give the view the error message or
 * that data bean.
 */
package com.albeza.albeza_v2.api2.accountchain;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;

import java.util.Map;

public class TxInfoPresenter extends BasePresenter<TxInfoView> implements MerchantApi.PayInfoRequest {

    private static final String TAG = "TxInfoPresenter";
    private com.albeza.albeza_v2.chain.TxInfoPresenter txInfoModel;

    @Override
    public void queryTxInfo(Map<String, Object> map) {

        // With no view attached, nothing is requested.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        // Delegates to the helper's own queryTxInfo; this class only adds the loading calls and
        // the dispatch to the view.
        txInfoModel = new com.albeza.albeza_v2.chain.TxInfoPresenter(view);
        txInfoModel.queryTxInfo(map, new ApiCallbacks.ResultCallback<GetTxInfoRsBean.DataBean>() {
            @Override
            public void onError(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, GetTxInfoRsBean.DataBean response) {
                view.hideLoading();
                view.showTxInfo(response);
            }
        });
    }
}
