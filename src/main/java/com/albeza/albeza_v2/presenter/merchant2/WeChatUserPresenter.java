/*
 * Looks up WeChat users for an attached WeChatUserView. reqWeChatUser passes the parameter map to
 * a new merchantstatus query helper built around the view. Its callback hides the loading
 * indicator, then shows the error message or the user response.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.WeChatUserRsBean;
import com.albeza.albeza_v2.mvp.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.api2.MerchantApi;

import java.util.Map;

/**
 * 微信访客查询
 */

public class WeChatUserPresenter extends BasePresenter<WeChatUserView> implements MerchantApi.WeChatUserRequest {

    private final static String TAG = "WeChatUserPresenter";

    /**
     * Its type shares this class's simple name, hence the full qualification. Each request
     * replaces it.
     */
    private com.albeza.albeza_v2.merchantstatus.WeChatUserPresenter wechatRequest;


    @Override
    public void reqWeChatUser(Map<String,Object> mParams) {
        // Returns before any request is made when no view is attached.
        if (!isViewAttached())
            return;

        wechatRequest = new com.albeza.albeza_v2.merchantstatus.WeChatUserPresenter(mView);
        wechatRequest.queryWeChatUser(mParams, new ResultCallback<WeChatUserRsBean>() {
            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
            @Override
            public void onSuccess(String tag, WeChatUserRsBean response) {
                mView.hideLoading();
                mView.showWeChatUser(response);
            }
        });
    }
}
