package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerQueryYouXiangSwitchInfo;

/**
 * Receives the outcome of the YouXiang click request: the response on success, or a failure signal
 * after the error message.
 */
public interface YouXiangSwitchView extends BaseView {
    void showYouXiangSwitch(MerQueryYouXiangSwitchInfo info);

    void onYouXiangSwitchFailed();
}
