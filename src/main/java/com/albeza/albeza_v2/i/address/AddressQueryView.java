/*
 * Receives address query outcomes, each paired with the AddressPicker.CityResultCallback given
 * with the request; ListNposAddressInfo results have their own entry point.
 */
package com.albeza.albeza_v2.i.address;

import com.albeza.albeza_v2.bean.ListAddressInfo;
import com.albeza.albeza_v2.bean.ListNposAddressInfo;
import com.albeza.albeza_v2.util.AddressPicker;

import java.util.List;

public interface AddressQueryView {
    public void showQueryError(String msg, AddressPicker.CityResultCallback lis);
    public void showAddresses(List<ListAddressInfo.DataBean> datas, AddressPicker.CityResultCallback lis);
    public void showNposAddresses(ListNposAddressInfo listNposAddressInfo, AddressPicker.CityResultCallback lis);
}
