package com.albeza.albeza_v2.presenter.settle;

import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import java.util.List;

/**
 * What the settle requests report to their screen.
 */
public interface SubBankView extends BaseView {

    void onSubBankListLoaded(List<SubBankInfo.DataBean> data);

    void onSubBankEmpty();
}
