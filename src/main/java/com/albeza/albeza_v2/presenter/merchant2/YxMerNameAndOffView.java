package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerYxMerNameAndOffInfo;

/**
 * Receives the outcome of YxMerNameAndOffPresenter's query: the response on success, or the
 * failure callback after an error message.
 */
public interface YxMerNameAndOffView extends BaseView {
    //上下级名称查询
    void showYxMerNameAndOff(MerYxMerNameAndOffInfo info);
    //查询失败设置值
    void onYxMerNameAndOffFailed();
}
