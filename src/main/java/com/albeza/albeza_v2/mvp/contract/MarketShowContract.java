package com.albeza.albeza_v2.mvp.contract;

import com.albeza.albeza_v2.mvp.base.ApiCallbacks;
import java.util.Map;

/**
 * 请求营销活动列表: T is the reply handed to the callback.
 */
public interface MarketShowContract<T> {
    void loadMarketShowList(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
}
