package com.albeza.albeza_v2.mvp.contract;

import com.albeza.albeza_v2.mvp.base.ApiCallbacks;

/**
 * 更改商户地址: T is the reply handed to the callback.
 */
public interface UpdateMerAddressContract<T> {
    void updateMerAddress(String merchantNo, String address, ApiCallbacks.ResultCallback<T> callback);
}
