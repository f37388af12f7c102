package com.albeza.albeza_v2.mvp.contract;

import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import java.util.Map;

/**
 * 修改结算账户: T is the reply handed to the callback.
 */
public interface SettlementAccountContract<T> {
    void updateSettlementAccount(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
}
