/*
 * Adds the call receiving the scrolling notices, their total and the reload string from the
 * callback.
 */
package com.albeza.albeza_v2.i.notice;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;

import java.util.List;

public interface ScrollNoticeView extends BaseView {
    public void showScrollNotices(String reload,
                                  List<ScrollNoticeListRsBean.DataBean> notices,int total);
}
