/*
 * Adds the call that displays the A_Info.DataBean returned by the detail query.
 */
package com.albeza.albeza_v2.i.detail;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.A_Info;

public interface ADetailView extends BaseView {
    public void showADetail(A_Info.DataBean data);
}
