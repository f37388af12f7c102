/*
 * Adds the call receiving one page of station messages, the overall total and the loadMore string
 * from the callback.
 */
package com.albeza.albeza_v2.i.notice;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;

import java.util.List;

public interface StationMessageView extends BaseView {
    public void showStationMessages(String loadMore,
                                    List<StationMessageInfoListRsBean.DataBean> messages, int total);
}
