package com.albeza.albeza_v2.api2.purchase;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/**
 * 团队采购筛选. The screen binds it; no request of it is made yet.
 */
public class TeamPurchasePresenter extends BasePresenter<TeamPurchaseView> {
}
