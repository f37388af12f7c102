/*
 * Receives the verification reply; failures reach the screen through the inherited showError
 * instead.
 */
package com.albeza.albeza_v2.presenter.realname;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CreditCardRealNameInfo;

/**
 * 信用卡实名认证(卡管家)
 */
public interface CreditCardRealNameView extends BaseView {

    void onRealNameAuthResult(CreditCardRealNameInfo data);
}
