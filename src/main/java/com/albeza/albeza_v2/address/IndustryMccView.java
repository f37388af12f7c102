/*
 * Screen callback that receives the loaded IndustryMcc list result bean.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.IndustryMccGetListRsBean;

public interface IndustryMccView extends BaseView {
    void showIndustryMccList(IndustryMccGetListRsBean rs);
}
