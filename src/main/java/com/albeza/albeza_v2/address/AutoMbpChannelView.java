/*
 * View contract that receives the auto MBP channel result from AutoMbpChannelPresenter on success.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;

public interface AutoMbpChannelView extends BaseView {

    void showAutoMbpChannel(AutoMbpChannelInfo response);
}
