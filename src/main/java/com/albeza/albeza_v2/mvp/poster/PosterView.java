package com.albeza.albeza_v2.mvp.poster;

import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the poster requests report to their screen.
 */
public interface PosterView extends BaseView {

    void showBillData(ShowBill.DataBean data);
}
