/*
 * Screen side of the auth-status query; WechatRealAuthPresenter passes it the reply bean without
 * checking header or body.
 */
package com.albeza.albeza_v2.mvp.wechatauth;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.WechatRealAuthStatusRsBean;

/**
 * 微信/支付宝实名认证状态
 */
public interface WechatRealAuthView extends BaseView {

    void onWechatRealAuthStatus(WechatRealAuthStatusRsBean data);
}
