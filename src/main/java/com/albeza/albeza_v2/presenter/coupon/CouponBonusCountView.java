/*
 * Declares how CouponBonusCountPresenter delivers a successful CouponBonusCountInfo; loading and
 * error display are inherited from BaseView.
 */
package com.albeza.albeza_v2.presenter.coupon;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CouponBonusCountInfo;

/**
 * @描述 商户查看红包统计
 */
public interface CouponBonusCountView extends BaseView {

    void showCouponBonusCount(CouponBonusCountInfo couponBonusCountInfo);
}
