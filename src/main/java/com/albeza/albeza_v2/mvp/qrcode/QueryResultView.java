/*
 * Screen side of the QR code query result; it receives the whole reply bean.
 */
package com.albeza.albeza_v2.mvp.qrcode;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.QueryQrCodeRsBean;

/**
 * 实名认证二维码查询结果
 */
public interface QueryResultView extends BaseView {

    void showQueryResult(QueryQrCodeRsBean data);
}
