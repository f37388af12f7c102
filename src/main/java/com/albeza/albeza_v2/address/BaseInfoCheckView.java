/*
 * Screen callback that receives the outcome of a base-info status check.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BaseInfoCheckInfo;

public interface BaseInfoCheckView extends BaseView {
    void showBaseInfoCheck(BaseInfoCheckInfo rs);
}
