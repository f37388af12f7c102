/*
 * Receives the full response, header and all, only after its header reported success.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.HappySendAct_Info;

public interface HappySendActView extends BaseView {
    void showHappySendAct(HappySendAct_Info happySendAct_info);
}
