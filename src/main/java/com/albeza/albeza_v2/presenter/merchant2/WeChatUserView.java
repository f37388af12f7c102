package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.WeChatUserRsBean;

/**
 * Shows the WeChat user response that WeChatUserPresenter receives on success.
 */
public interface WeChatUserView extends BaseView {
    //微信用户查询
    void showWeChatUser(WeChatUserRsBean info);
}
