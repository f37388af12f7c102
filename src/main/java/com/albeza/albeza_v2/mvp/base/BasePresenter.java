package com.albeza.albeza_v2.mvp.base;

import android.content.Context;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.utils.AppContextUtil;
import com.albeza.albeza_v2.api.Api;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;

import java.util.Map;

/**
 * 请求基类: a request presenter sends its parameters through the Retrofit interface and hands the
 * reply to a callback. mParams, mRequestParams and requestParams are the three names the
 * subclasses use for the parameters they collect, each starting with the public parameters
 * (ApiUtils.getPubParams: token, authCode, device and app fields); mView binds the request to the
 * screen's life.
 */
public class BasePresenter {

    protected BaseView mView;
    protected String mTag;
    protected boolean isAddDispose;
    protected Context mContext;
    protected Context context;
    protected Map<String, Object> mParams = ApiUtils.getPubParams();
    protected Map<String, Object> mRequestParams = ApiUtils.getPubParams();
    protected Map<String, Object> requestParams = ApiUtils.getPubParams();

    public BasePresenter(BaseView mView) {
        this("", mView);
    }

    /**
     * For requests made without a screen (isAddDispose: whether the subscription is tied to one).
     */
    public BasePresenter(boolean isAddDispose) {
        this("", null);
        this.isAddDispose = isAddDispose;
    }

    public BasePresenter(String tag, BaseView mView) {
        this.mTag = tag;
        this.mView = mView;
        this.mContext = AppContextUtil.getContext();
        this.context = mContext;
    }

    public Api getApiService() {
        return RetrofitManager.getInstance().getApi();
    }

    public Api getApi() {
        return getApiService();
    }
}
