/*
 * Queries address entries through an AddressQueryRequest. The outcome goes to the view and picker
 * callback passed into requestListener, not to the presenter's attached view, and each outcome
 * arrives paired with that same callback object.
 */
package com.albeza.albeza_v2.i.address;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ListAddressInfo;
import com.albeza.albeza_v2.model.address.AddressQueryRequest;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import com.albeza.albeza_v2.api2.MerchantApi;
import com.albeza.albeza_v2.util.AddressPicker;

import java.util.List;

public class AddressQueryPresenter extends BasePresenter<AddressQueryView>
        implements MerchantApi.ListenerRequest {

    private AddressQueryRequest queryRequest;

    @Override
    public void requestListener(AddressQueryView v, final AddressPicker.CityResultCallback lis) {
        // Runs without an attachment check; the view used is the argument v, which the callbacks
        // capture along with lis.
        queryRequest = new AddressQueryRequest(true);
        queryRequest.queryAddress(new ApiCallbacks.ResultCallback<List<ListAddressInfo.DataBean>>() {

            @Override
            public void onFailure(String tag, String msg) {
                v.showQueryError(msg, lis);
            }

            @Override
            public void onSucceed(String tag, List<ListAddressInfo.DataBean> datas) {
                v.showAddresses(datas, lis);
            }
        });
    }

}
