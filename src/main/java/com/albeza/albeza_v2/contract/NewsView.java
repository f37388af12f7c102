package com.albeza.albeza_v2.contract;

import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the contract requests report to their screen.
 */
public interface NewsView extends BaseView {

    void showNoticeList(List<NoticeListRsBean.DataBean> data, int count, int pageNo);
}
