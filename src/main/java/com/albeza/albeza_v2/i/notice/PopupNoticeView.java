/*
 * Receives popup notice outcomes; both the list and error calls carry the callback's tag string,
 * named refresh here.
 */
package com.albeza.albeza_v2.i.notice;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;

import java.util.List;

public interface PopupNoticeView extends BaseView {
    public void showPopupNotices(String refresh, List<PopupNoticeListRsBean.DataBean> notices,int total);
    public void showPopupError(String refresh, String msg);
}
