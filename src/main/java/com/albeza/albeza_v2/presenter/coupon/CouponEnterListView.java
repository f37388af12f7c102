/*
 * Declares the success callback for CouponEnterListPresenter; loading and error display come from
 * methods inherited from BaseView.
 */
package com.albeza.albeza_v2.presenter.coupon;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;

/**
 * @描述 商户卡券报名列表请求
 */
public interface CouponEnterListView extends BaseView {

    void showCouponEnterList(CouponEnterListInfo couponEnterListInfo);
}
