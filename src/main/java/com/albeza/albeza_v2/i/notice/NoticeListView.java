/*
 * Adds the call receiving one page of notices, its total and the tag string named loadMore.
 */
package com.albeza.albeza_v2.i.notice;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;

import java.util.List;

public interface NoticeListView extends BaseView {
    public void showNoticeList(String loadMore, List<NoticeListDataRsBean.DataBean> notices,int total);
}
