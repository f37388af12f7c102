package com.albeza.albeza_v2.i.notice;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface SubmitView extends BaseView {
    /**
     * Receives the url, the reply string and the total exactly as the callback delivered them.
     * The home tab, which also takes submissions, shows nothing for them.
     */
    public default void showSubmitResult(String url, String data,int total) {
    }
}
