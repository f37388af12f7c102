/*
 * Receives the full status response, header included, only after its header succeeded.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.VasStatusDetailRsBean;

public interface VasStatusView extends BaseView {
    void showVasStatus(VasStatusDetailRsBean vasStatusDetailRsBean);
}
