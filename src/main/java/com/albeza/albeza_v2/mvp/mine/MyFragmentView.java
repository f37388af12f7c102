package com.albeza.albeza_v2.mvp.mine;

import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * What the mine requests report to their screen.
 */
public interface MyFragmentView extends BaseView {

    void showPubData(PubDataInfo.DataBean data);
}
