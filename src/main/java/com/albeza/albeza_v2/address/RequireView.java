/*
 * showRequire by default forwards to onRequireInfoLoaded, whose default is empty, so an
 * implementer overrides either one, or results are ignored.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.RequireItemInfo;

public interface RequireView extends BaseView {

    default void showRequire(RequireItemInfo requireItemInfo) {
        onRequireInfoLoaded(requireItemInfo);
    }

    default void onRequireInfoLoaded(RequireItemInfo requireItemInfo) {
    }
}
