/*
 * Queries merchant areas through MerchantAreaPresenter and reports the result to the
 * NposAddressListCallback passed to loadBankCards, together with the CityResultCallback given
 * alongside it. It uses the per-call callback instead of an attached view and shows no loading
 * state.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ListNposAddressInfo;
import com.albeza.albeza_v2.merchant.MerchantAreaPresenter;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.Contracts;
import com.albeza.albeza_v2.util.AddressPicker.CityResultCallback;

public class NposAddressPresenter extends BasePresenter<NposAddressCallback> implements Contracts.NposAddressRequest {
    /**
     * Overwritten on each loadBankCards call.
     */
    private MerchantAreaPresenter model;

    @Override
    public void loadBankCards(final NposAddressListCallback view, final CityResultCallback callback) {
        // Built per call, with the flag set to true.
        model = new MerchantAreaPresenter(true);
        model.queryMerchantArea(new ResultCallback<ListNposAddressInfo>() {
            @Override
            public void onFailure(String resultCode, String errorMsg) {
                view.onAddressError(errorMsg, callback);
            }

            @Override
            public void onSuccess(String requestCode, ListNposAddressInfo data) {
                view.onAddressLoaded(data, callback);
            }
        });
    }
}
