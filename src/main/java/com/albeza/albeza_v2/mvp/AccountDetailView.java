/*
 * Callbacks for the account detail screen, which receive only the body entity of a successful
 * response.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AccountDetailInfo;

public interface AccountDetailView extends BaseView {
    void showAccountDetail(AccountDetailInfo.BodyEntity body);
}
