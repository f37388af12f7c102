/*
 * Receives the list of settlement rows from the response body, with the header left out.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.QuerySettleInfo;

import java.util.List;

public interface QuerySettleView extends BaseView {
    void showQuerySettle(List<QuerySettleInfo.BodyBean> body);
}
