package com.albeza.albeza_v2.i.login;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AgreementImageInfo;

/**
 * Shows the upload result that AgreementImagePresenter returns on success.
 */
public interface AgreementImageView extends BaseView {
    //相关协议申请证件上传
    void showAgreementImage(AgreementImageInfo info);
}
