/*
 * Screen callback that receives the UploadImgInfo from an image upload.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.UploadImgInfo;

public interface UploadImageOcrView extends BaseView {

    void showUploadImageOcr(UploadImgInfo rs);
}
