/*
 * Screen side of the legal person ID card check: it receives the check's reply.
 */
package com.albeza.albeza_v2.mvp.auth;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetIdCardAuthRsBean;

/**
 * 法人身份证核验
 */
public interface IdCardAuthView extends BaseView {

    void showIdCardAuth(GetIdCardAuthRsBean data);
}
