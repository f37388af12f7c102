/*
 * Fetches addresses through an AddressListRequest and routes the outcome to an AddressListView.
 * The loading indicator is raised first; the view then gets either the error message or the
 * returned list, each after the indicator is hidden.
 */
package com.albeza.albeza_v2.i.address;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.model.address.AddressListRequest;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.List;

/**
 * Loads the saved address list whenever loadAddressList() is called and shows it in the view.
 */
public class AddressListPresenter extends BasePresenter<AddressListView>
        implements MerchantApi.CleanupAction {

    /**
     * Replaced on each call, so it refers only to the latest request.
     */
    private AddressListRequest listRequest;

    @Override
    public void loadAddressList() {
        // With no view attached, nothing is shown and no request starts.
        if(!isViewAttached())
            return;
        mView.showLoading();
        listRequest =  new AddressListRequest(mView);
        listRequest.queryAddressList(new ApiCallbacks.ResultCallback<List<AddressInfo.DataBean>>() {

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSucceed(String tag, List<AddressInfo.DataBean> datas) {
                mView.hideLoading();
                mView.showAddressList(datas);
            }

        });
    }

}
