package com.albeza.albeza_v2.api2.poster;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * The screen a PosterList request reports to (MerchantApi.PosterListCallback).
 */
public interface PosterListView extends BaseView {
}
