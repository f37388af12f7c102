package com.albeza.albeza_v2.i.login;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;

/**
 * Receives the agreement status response, whether or not its header reports success.
 */
public interface AgreementStatusView extends BaseView {
    void showAgreementStatus(AgreementGetStatusUrlInfo info);
}
