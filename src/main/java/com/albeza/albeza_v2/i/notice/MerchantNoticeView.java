/*
 * Adds the call receiving the notice reply plus the tag string, named failedUpload here.
 */
package com.albeza.albeza_v2.i.notice;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantNoticeRsBean;

public interface MerchantNoticeView extends BaseView {
    public void showMerchantNotice(String failedUpload, MerchantNoticeRsBean data);
}
