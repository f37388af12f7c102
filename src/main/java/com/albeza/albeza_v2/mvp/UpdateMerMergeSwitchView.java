/*
 * Receives the whole update response, header included, whether or not the header reports success.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.UpdateMerMergeSwitchInfo;

public interface UpdateMerMergeSwitchView extends BaseView {
    void showUpdateMerMergeSwitch(UpdateMerMergeSwitchInfo updateMerMergeSwitchInfo);
}
