package com.albeza.albeza_v2.mvp.contract;

import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import java.util.Map;

/**
 * 修改商户名称: T is the reply handed to the callback.
 */
public interface MerchantNameContract<T> {
    void updateMerchantName(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
}
