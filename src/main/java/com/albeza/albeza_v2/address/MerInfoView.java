/*
 * Receives the GetMerInfoRsBean that MerInfoPresenter passes on after queryMerInfo succeeds.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetMerInfoRsBean;

public interface MerInfoView extends BaseView {

    void showMerInfo(GetMerInfoRsBean merInfo);
}
