/*
 * Receives the whole merge information response, unchecked, from MerMergeInfoPresenter.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetMerMergeInfo;

public interface MerMergeInfoView extends BaseView {
    void showMerMergeInfo(GetMerMergeInfo getMerMergeInfo);
}
