/*
 * Adds the call that renders a single notice detail entry.
 */
package com.albeza.albeza_v2.i.notice;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;

public interface NoticeDetailView extends BaseView {
    public void showNoticeDetail(NoticeDetailsRsBean.DataBean data);
}
