/*
 * Receives the upload response bean once loading has been hidden.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.UploadImgInfo;

public interface UploadSmallSignView extends BaseView {
    void showUploadResult(UploadImgInfo uploadImgInfo);
}
