package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;

import java.util.List;

/**
 * Displays the banner list that BannerPresenter delivers after a successful request.
 */
public interface BannerView extends BaseView {
    void showBannerList(List<ListAdverInfoRsBean.DataBean> banner);
}
