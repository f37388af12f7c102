package com.albeza.albeza_v2.mvp.contract;

import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import java.util.Map;

/**
 * 查询商户地址: T is the reply handed to the callback.
 */
public interface MerAddressContract<T> {
    void loadMerAddress(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
}
