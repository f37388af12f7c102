package com.albeza.albeza_v2.i.notice;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface SubmitView extends BaseView {
    /**
     * Receives the url, the reply string and the total exactly as the callback delivered them.
     */
    public void showSubmitResult(String url, String data,int total);
}
