package com.albeza.albeza_v2.model.request;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

/**
 * Team request base the member screen holds a reference of.
 */
public class TeamRequest extends BasePresenter {

    public TeamRequest(BaseView mView) {
        super(mView);
    }
}
