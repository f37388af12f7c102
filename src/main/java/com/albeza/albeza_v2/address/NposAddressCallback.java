/*
 * Receives a loaded ListNposAddressInfo or an error message, each paired with the
 * CityResultCallback passed in by the caller.
 */
package com.albeza.albeza_v2.address;

import com.albeza.albeza_v2.bean.ListNposAddressInfo;
import com.albeza.albeza_v2.util.AddressPicker.CityResultCallback;

public interface NposAddressCallback {
    void onAddressLoaded(ListNposAddressInfo data, CityResultCallback callback);

    void onAddressError(String msg, CityResultCallback callback);
}
