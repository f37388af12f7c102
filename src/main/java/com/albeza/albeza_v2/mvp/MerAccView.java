/*
 * Receives only the body of an account response whose header succeeded.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerAccInfo;

public interface MerAccView extends BaseView {
    void showMerAcc(MerAccInfo.BodyBean body);
}
