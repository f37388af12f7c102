/*
 * Receives the list of detail rows taken from the response body, without its header.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MergeDetailsInfo;

import java.util.List;

public interface MergeDetailsView extends BaseView {
    void showMergeDetails(List<MergeDetailsInfo.BodyBean> body);
}
